/*
 * Maps each clinic filter to the clinic field that holds its value, and groups the filters into
 * four categories. getFiltersForCategory gives the filters that belong to a category, and
 * getStringKey reads the matching Clinic field for any one of them, so a caller can walk a
 * category and inspect each clinic's value. Both methods are static and keep no state. The four
 * category lists together hold exactly the 39 filters that getStringKey handles, each listed once.
 * A filter added to ClinicFilterEnums needs a case in both methods to take part.
 */
package de.sydatia.babyapp.clinicguide.utils;

import de.sydatia.babyapp.clinicguide.clincfinder.ClinicFilterEnums;
import de.sydatia.babyapp.clinicguide.tasks.Clinic;

public class ClinicFilterUtil {

    /**
     * Returns particular string key for particular clinic
     *
     * @param clinic     Object of a clinic
     * @param filterEnum filter enums value
     * @return string value of the clinic field matching the filter, empty if none matches
     */
    public static String getStringKey(Clinic clinic, ClinicFilterEnums filterEnum) {
        // Switching on a null filterEnum throws NullPointerException, and a null clinic fails on
        // the first field read. The field is returned as stored, so the result may itself be null
        // or empty.
        switch (filterEnum) {
            case INDEX_LARGE_BEDS:
                return clinic.KBreiteBetten;
            case INDEX_STOOL_BALL:
                return clinic.KGebarhocker;
            case INDEX_ROPE_SCARF:
                return clinic.KSeil;
            case INDEX_WATER_BIRTH_TUB:
                return clinic.KWanneWassergeburt;
            case INDEX_FAMILY_ROOM:
                return clinic.KFamilienzimmer;
            case INDEX_BREAKFAST_BUFFET:
                return clinic.KBuffet;
            case INDEX_MENU_SELECTION:
                return clinic.KMenuauswahl;
            case INDEX_EVENING_BUFFET:
                return clinic.KABuffet;
            case INDEX_FREE_WIFI:
                return clinic.KWLANkostenlos;
            case INDEX_PAID_WIFI:
                return clinic.KWLANGebuhr;
            case INDEX_FREE_MIDWIFE_ALLOWED:
                return clinic.KFreieHebammen;
            case INDEX_INPATIENT_MIDWIFE_ALLOWED:
                return clinic.KBelegHebammen;
            case INDEX_MIDWIFE_DELIVERY_ROOM:
                return clinic.KHebammeKreissaal;
            case INDEX_OBSTETRICS_DOCTOR:
                return clinic.KFrauenarzt24;
            case INDEX_ANESTHESIST:
                return clinic.KAnasthesist24;
            case INDEX_CHILD_DOCTOR:
                return clinic.KKinderarzt24;
            case INDEX_HEART_SOUND_SURVEILLANCE:
                return clinic.KHerztonDaueruberwachung;
            case INDEX_HEART_CONTROL:
                return clinic.KHerztonInAbstanden;
            case INDEX_INTENSIVE_CARE_UNIT:
                return clinic.KIntensivstation;
            case INDEX_OPIOIDS:
                return clinic.KOpioide;
            case INDEX_PUDENDUS:
                return clinic.KPudendusBlock;
            case INDEX_PDA:
                return clinic.KPDA;
            case INDEX_LAUGHING_GAS:
                return clinic.KLachgas;
            case INDEX_ACUPRESSURE:
                return clinic.KAkupunktur;
            case INDEX_HOMEOPATHIC_REMEDY:
                return clinic.KHomoopathie;
            case INDEX_HAPTONOMY:
                return clinic.KHaptonomie;
            case INDEX_BACH_FLOWER_THERAPY:
                return clinic.KBachbluten;
            case INDEX_AROMATHERAPY:
                return clinic.KAromatherapie;
            case INDEX_ZONE_THERAPY:
                return clinic.KReflexzonen;
            case INDEX_TENS:
                return clinic.KTENS;
            case INDEX_HYPNOBIRTHING:
                return clinic.KHypnoBirthingWehen;
            case INDEX_BIRTH_PREPARATION_IN_HOUSE:
                return clinic.KGeburtsvorbereitung;
            case INDEX_WOMAN_COURSE:
                return clinic.KFrauenkurse;
            case INDEX_COURSES_FOR_COUPLES:
                return clinic.KPaarkurse;
            case INDEX_WEEKEND_COURSE:
                return clinic.KWEIntensiv;
            case INDEX_BIRTH_PREPARATION_IN_WATER:
                return clinic.KVorbimWasser;
            case INDEX_ACUPUNCTURE_BIRTH_PREPARATION:
                return clinic.KgebvorbAku;
            case INDEX_YOGA_COURSE:
                return clinic.KYogakurse;
            case INDEX_HYPNOBIRTHING_COURSES:
                return clinic.KHypnobirthing;
            // Any ClinicFilterEnums constant without a case above falls through to here. An empty
            // string therefore cannot be told apart from a clinic whose field is empty.
            default:
                return "";
        }
    }

    /**
     * Builds a new array on every call, so a caller may reorder or change it without affecting
     * later calls. A null category throws NullPointerException at the switch and never reaches the
     * fallback below.
     */
    public static ClinicFilterEnums[] getFiltersForCategory(FilterCategory category) {
        switch (category) {
            // Eight course and birth-preparation filters.
            case EASY_AND_SAVE_BIRTH:
                return new ClinicFilterEnums[]{
                        ClinicFilterEnums.INDEX_BIRTH_PREPARATION_IN_HOUSE,
                        ClinicFilterEnums.INDEX_WOMAN_COURSE,
                        ClinicFilterEnums.INDEX_COURSES_FOR_COUPLES,
                        ClinicFilterEnums.INDEX_WEEKEND_COURSE,
                        ClinicFilterEnums.INDEX_BIRTH_PREPARATION_IN_WATER,
                        ClinicFilterEnums.INDEX_ACUPUNCTURE_BIRTH_PREPARATION,
                        ClinicFilterEnums.INDEX_YOGA_COURSE,
                        ClinicFilterEnums.INDEX_HYPNOBIRTHING_COURSES};
            // Twelve pain-relief and labour-support filters.
            case HELP_DURING_LABOUR:
                return new ClinicFilterEnums[]{
                        ClinicFilterEnums.INDEX_OPIOIDS,
                        ClinicFilterEnums.INDEX_PUDENDUS,
                        ClinicFilterEnums.INDEX_PDA,
                        ClinicFilterEnums.INDEX_LAUGHING_GAS,
                        ClinicFilterEnums.INDEX_ACUPRESSURE,
                        ClinicFilterEnums.INDEX_HOMEOPATHIC_REMEDY,
                        ClinicFilterEnums.INDEX_HAPTONOMY,
                        ClinicFilterEnums.INDEX_BACH_FLOWER_THERAPY,
                        ClinicFilterEnums.INDEX_AROMATHERAPY,
                        ClinicFilterEnums.INDEX_ZONE_THERAPY,
                        ClinicFilterEnums.INDEX_TENS,
                        ClinicFilterEnums.INDEX_HYPNOBIRTHING};
            // Nine staffing and monitoring filters; the same list is used as the fallback below.
            case CARE_FOR_MOTHER_BABY:
                return new ClinicFilterEnums[]{
                        ClinicFilterEnums.INDEX_FREE_MIDWIFE_ALLOWED,
                        ClinicFilterEnums.INDEX_INPATIENT_MIDWIFE_ALLOWED,
                        ClinicFilterEnums.INDEX_MIDWIFE_DELIVERY_ROOM,
                        ClinicFilterEnums.INDEX_OBSTETRICS_DOCTOR,
                        ClinicFilterEnums.INDEX_ANESTHESIST,
                        ClinicFilterEnums.INDEX_CHILD_DOCTOR,
                        ClinicFilterEnums.INDEX_HEART_SOUND_SURVEILLANCE,
                        ClinicFilterEnums.INDEX_HEART_CONTROL,
                        ClinicFilterEnums.INDEX_INTENSIVE_CARE_UNIT};

            // Ten equipment, room, food and Wi-Fi filters.
            case INVENTORY:
                return new ClinicFilterEnums[]{
                        ClinicFilterEnums.INDEX_LARGE_BEDS,
                        ClinicFilterEnums.INDEX_STOOL_BALL,
                        ClinicFilterEnums.INDEX_ROPE_SCARF,
                        ClinicFilterEnums.INDEX_WATER_BIRTH_TUB,
                        ClinicFilterEnums.INDEX_FAMILY_ROOM,
                        ClinicFilterEnums.INDEX_BREAKFAST_BUFFET,
                        ClinicFilterEnums.INDEX_MENU_SELECTION,
                        ClinicFilterEnums.INDEX_EVENING_BUFFET,
                        ClinicFilterEnums.INDEX_FREE_WIFI,
                        ClinicFilterEnums.INDEX_PAID_WIFI};
        }
        // All four FilterCategory constants return inside the switch, so this copy of the
        // CARE_FOR_MOTHER_BABY list is reached only by a constant added without its own case.
        return new ClinicFilterEnums[]{ClinicFilterEnums.INDEX_FREE_MIDWIFE_ALLOWED,
                ClinicFilterEnums.INDEX_INPATIENT_MIDWIFE_ALLOWED,
                ClinicFilterEnums.INDEX_MIDWIFE_DELIVERY_ROOM,
                ClinicFilterEnums.INDEX_OBSTETRICS_DOCTOR,
                ClinicFilterEnums.INDEX_ANESTHESIST,
                ClinicFilterEnums.INDEX_CHILD_DOCTOR,
                ClinicFilterEnums.INDEX_HEART_SOUND_SURVEILLANCE,
                ClinicFilterEnums.INDEX_HEART_CONTROL,
                ClinicFilterEnums.INDEX_INTENSIVE_CARE_UNIT};
    }

    /**
     * The methods above handle categories by name through a switch and never use ordinals, so the
     * declaration order here does not affect their results.
     */
    public enum FilterCategory {
        HELP_DURING_LABOUR,
        EASY_AND_SAVE_BIRTH,
        INVENTORY,
        CARE_FOR_MOTHER_BABY
    }

}
