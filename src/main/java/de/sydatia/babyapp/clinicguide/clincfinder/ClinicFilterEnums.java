/*
 * Defines the clinic filter criteria, each with a German display label and a boolean flag. In this
 * document the pager fragment walks these constants in declaration order and uses each ordinal as
 * an index into the filter handler's item list. It also passes each constant to ClinicFilterUtil
 * to read the clinic's value for that criterion. The order of the constants therefore has to match
 * the order of the handler's items.
 */
package de.sydatia.babyapp.clinicguide.clincfinder;

public enum ClinicFilterEnums {

    /**
     * Declaration order sets ordinal(), so inserting, removing or reordering a constant shifts
     * every later index used against the filter handler's list.
     */
    INDEX_EVENING_BUFFET("Abendbuffet", false),
    INDEX_ACUPRESSURE("Akupressur/-punktur", true),
    INDEX_ANESTHESIST("Anästhesist 24 Std. im Haus", true),
    INDEX_AROMATHERAPY("Aromatherapie", true),
    INDEX_BACH_FLOWER_THERAPY("Bach-Blütentherapie", true),
    INDEX_INPATIENT_MIDWIFE_ALLOWED("Beleghebammen zugelassen", true),
    INDEX_LARGE_BEDS("Breite Betten", false),
    INDEX_FAMILY_ROOM("Familienzimmer vorhanden", false),
    INDEX_OBSTETRICS_DOCTOR("Frauenarzt 24 Std. im Haus", false),
    INDEX_WOMAN_COURSE("Frauenkurse", false),
    INDEX_FREE_MIDWIFE_ALLOWED("Freie Hebammen zugelassen", true),
    INDEX_BREAKFAST_BUFFET("Frühstücksbuffet", false),
    INDEX_STOOL_BALL("Gebärstuhl/Hocker/Ball", true),
    INDEX_ACUPUNCTURE_BIRTH_PREPARATION("Geburtsvorbereitende Akupunktur", true),
    INDEX_BIRTH_PREPARATION_IN_HOUSE("Geburtsvorbereitung im Hause", false),
    INDEX_BIRTH_PREPARATION_IN_WATER("Geburtsvorbereitung im Wasser", false),
    INDEX_HAPTONOMY("Haptonomie", true),
    INDEX_MIDWIFE_DELIVERY_ROOM("Hebammengeleiteter Kreißsaal", false),
    INDEX_HEART_SOUND_SURVEILLANCE("Herzton Dauerüberwachung bei Risikogeburten", true),
    INDEX_HEART_CONTROL("Herzton-Kontrolle in Abständen", true),
    INDEX_HOMEOPATHIC_REMEDY("Homöopathische Mittel", true),
    INDEX_HYPNOBIRTHING("Hypnobirthing", false),
    INDEX_HYPNOBIRTHING_COURSES("Hypnobirthing-Kurse", false),
    INDEX_INTENSIVE_CARE_UNIT("Intensivstation für Früh- und Neugeborene", false),
    INDEX_CHILD_DOCTOR("Kinderarzt 24 Std. im Haus", false),
    INDEX_LAUGHING_GAS("Lachgas", false),
    INDEX_MENU_SELECTION("Menü-Auswahl", false),
    INDEX_OPIOIDS("Opioide", true),
    INDEX_COURSES_FOR_COUPLES("Paarkurse", false),
    INDEX_PDA("PDA (Peridural-Anästhesie)", true),
    INDEX_PUDENDUS("Pudentus-Block", true),
    INDEX_ZONE_THERAPY("Reflexzonentherapie", true),
    INDEX_ROPE_SCARF("Seil/Tuch", true),
    INDEX_TENS("TENS (Transkutane el. Nervenstimulation)", false),
    INDEX_WATER_BIRTH_TUB("Wanne für Wassergeburt", true),
    INDEX_PAID_WIFI("WLAN gegen Gebühr", false),
    INDEX_FREE_WIFI("WLAN kostenlos", false),
    INDEX_WEEKEND_COURSE("Wochenend-Intensiv-Kurse", false),
    INDEX_YOGA_COURSE("Yoga-Kurse", false),;

    /**
     * Label shown to the user for the criterion, stored exactly as given to the constructor.
     */
    private String mText;
    /**
     * Per-constant flag, fixed at declaration; for example INDEX_PDA carries true and
     * INDEX_LAUGHING_GAS carries false.
     */
    private boolean mHasInformation;

    ClinicFilterEnums(String text, boolean hasInformation) {
        mText = text;
        mHasInformation = hasInformation;
    }

    public String getText() {
        return mText;
    }

    /**
     * Returns the declared flag unchanged, so INDEX_ACUPRESSURE gives true and INDEX_FREE_WIFI
     * gives false.
     */
    public boolean getHasInformation() {
        return mHasInformation;
    }
}
