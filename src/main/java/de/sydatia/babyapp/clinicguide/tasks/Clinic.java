package de.sydatia.babyapp.clinicguide.tasks;

import java.io.Serializable;

/**
 * One birth clinic as the clinic guide screens read it. It travels between the screens as a
 * Serializable in the fragment arguments. The field names are the keys of the clinic data; a
 * feature field holds "2" when the clinic offers that feature.
 */
public class Clinic implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Address of the last search, shown as the header of the result list. "Meine Kliniken" marks
     * the favourites list.
     */
    public static String searchAddress;

    // Name and address
    public String AVeroffentlichungKurz = "";
    public String AVeroffentlichungStr = "";
    public String AVeroffentlichungPLZ = "";
    public String AVeroffentlichungOrt = "";
    public double ALatitude;
    public double ALongitude;

    // Contact. The detail screen calls trim() on these, so they are never null.
    public String AEmail = "";
    public String AHomepage = "";
    public String KTelefonKlinikbesichtigung = "";
    public String KTelefonInfoabend = "";
    public String KTelefonSchwangerenambulanz = "";

    public String KGeburtenProJahr = "";
    /**
     * Comma-separated image URLs, empty when the clinic has no images.
     */
    public String KImgUrl = "";
    public String KAngeboteSchwangerschaft = "";
    public String KAngebotedanach = "";

    /**
     * Distance from the searched position in kilometres.
     */
    public double distanceFromMyLocation;

    // Kept by the user in the local database
    public boolean isFavourite;
    public String notes = "";

    // Features: "2" means offered. Never null, since callers compare them with equalsIgnoreCase.
    public String KBreiteBetten = "";
    public String KGebarhocker = "";
    public String KSeil = "";
    public String KWanneWassergeburt = "";
    public String KFamilienzimmer = "";
    public String KBuffet = "";
    public String KMenuauswahl = "";
    public String KABuffet = "";
    public String KWLANkostenlos = "";
    public String KWLANGebuhr = "";
    public String KFreieHebammen = "";
    public String KBelegHebammen = "";
    public String KHebammeKreissaal = "";
    public String KRoomingIn24h = "";
    public String KFrauenarzt24 = "";
    public String KAnasthesist24 = "";
    public String KKinderarzt24 = "";
    public String KHerztonDaueruberwachung = "";
    public String KHerztonInAbstanden = "";
    public String KWEIntensiv = "";
    public String KIntensivstation = "";
    public String KOpioide = "";
    public String KPudendusBlock = "";
    public String KPDA = "";
    public String KLachgas = "";
    public String KAkupunktur = "";
    public String KHomoopathie = "";
    public String KHaptonomie = "";
    public String KBachbluten = "";
    public String KAromatherapie = "";
    public String KReflexzonen = "";
    public String KTENS = "";
    public String KHypnoBirthingWehen = "";
    public String KGeburtsvorbereitung = "";
    public String KFrauenkurse = "";
    public String KPaarkurse = "";
    public String KVorbimWasser = "";
    public String KgebvorbAku = "";
    public String KYogakurse = "";
    public String KHypnobirthing = "";
}
