/*
 * Holds the single shared list of clinic filters, one FilterItem per ClinicFilterEnums constant at
 * the index equal to its ordinal, together with a map of ad positions. getInstance first tries to
 * read a saved object from a file through SerializeUtil. If the saved list no longer matches the
 * enum, it is rebuilt from defaults and the saved check marks are carried over by title; if
 * nothing was read, a default instance is built. commit writes the shared instance back to the
 * same file, and the query methods return new lists holding the same item objects, so a check made
 * through any of them shows up in the shared list and is saved on the next commit.
 */
package de.sydatia.babyapp.clinicguide.clincfinder;

import android.content.Context;

import de.sydatia.babyapp.clinicguide.utils.SerializeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class FilterDataHandler implements Serializable {
    /**
     * Stored in the serialized file and checked on reading; keeping it fixed lets files saved
     * earlier load as long as the class stays compatible.
     */
    private static final long serialVersionUID = 8942547170897424520L;
    /**
     * Name of the file that getInstance reads and commit writes.
     */
    private static String fileName = "clinic_filter.items.object";
    private static FilterDataHandler instance;
    private ArrayList<FilterItem> items = new ArrayList<FilterItem>();
    /**
     * Part of the serialized state, so a loaded instance brings back its saved map; a new instance
     * starts empty.
     */
    private HashMap<Integer, Integer> adItemPositions = new HashMap<Integer, Integer>();

    /**
     * Only reached from getInstance when no saved object was read.
     */
    private FilterDataHandler() {
        items = addPredefinedItems();
    }

    public static FilterDataHandler getInstance(Context context) {
        // The file is read only while no instance is held; later calls reuse the held instance.
        if (instance == null) {
            instance = (FilterDataHandler) SerializeUtil.deSerialize(context,
                    fileName);
        }
        // The check runs on every call, not only after loading; a rebuilt list matches the enum,
        // so later calls leave it alone. Only items is replaced here; the loaded ad map is kept.
        if (instance != null && areItemsValid(instance.items) == false) {
            instance.items = restoreIsCheckedPropertyFromOldInstance(instance.items);
        } else if (instance == null) {
            instance = new FilterDataHandler();
        }
        return instance;
    }

    /**
     * Checks if the loaded items are valid with the actual representation of {@link ClinicFilterEnums}.
     *
     * @param items
     *            the loaded items
     * @return {@code true} if actually stored list is valid otherwise {@code false}
     */
    private static boolean areItemsValid(ArrayList<FilterItem> items) {
        // A changed number of enum constants, for example one added since the file was saved,
        // makes the saved list invalid at once.
        if (items.size() != ClinicFilterEnums.values().length) {
            return false;
        }
        for (ClinicFilterEnums filterAsset : ClinicFilterEnums.values()) {
            // Titles are compared at each ordinal, so changing a constant's text or reordering
            // constants also makes the list invalid.
            if (!items.get(filterAsset.ordinal()).title.equals(filterAsset.getText())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates a new List with the {@link ClinicFilterEnums} assets for
     * initialization/default values. But takes over the stored {@code isChecked} state
     * of old items with the same {@code title}.
     *
     * @param oldItems
     *            the LIST of  {@code items} with the old values
     * @return the new list of items with the predefined values and the old {@code isChecked} states.
     */
    private static ArrayList<FilterItem> restoreIsCheckedPropertyFromOldInstance(ArrayList<FilterItem> oldItems) {
        // Starts from fresh defaults, so descriptions, credits and the info flag come from the
        // current code and only isChecked is taken from the old list.
        ArrayList<FilterItem> newItems = addPredefinedItems();
        for (FilterItem newItem : newItems) {
            for (FilterItem oldItem : oldItems) {
                // Example: old items "A" checked and "B" unchecked, new defaults "B" and "C"; "B"
                // gets false, "C" keeps the default false, and "A" is dropped. If an old title
                // repeats, the last match wins.
                if (newItem.title.equals(oldItem.title)) {
                    newItem.isChecked = oldItem.isChecked;
                }
            }
        }
        return newItems;
    }

    public void commit(Context context) {
        // Serializes the shared instance rather than this object; if no instance has been obtained
        // yet, nothing is written.
        if (instance != null)
            SerializeUtil.serialize(context, fileName, instance);
    }

    public FilterItem getFilterItem(int position) {
        // An index below zero or at least the list size, for example -1 or size(), yields null
        // instead of an exception.
        if (position >= 0 && position <= items.size() - 1) {
            return items.get(position);
        }
        return null;
    }

    private static ArrayList<FilterItem> addPredefinedItems() {
        ArrayList<FilterItem> items = new ArrayList<FilterItem>();
        // values() runs in ordinal order, so each add at its ordinal appends to the end and the
        // list index equals the ordinal, which areItemsValid relies on.
        for (ClinicFilterEnums filterAsset : ClinicFilterEnums.values()) {
            items.add(filterAsset.ordinal(), new FilterItem(filterAsset.getText(), filterAsset.getHasInformation()));
        }
        // Description and credit are set by ordinal after all items exist; items not named below
        // keep null for both.
        items.get(ClinicFilterEnums.INDEX_ACUPRESSURE.ordinal()).description = "Das gezielte Einsetzen von Nadeln in die Haut soll das Schmerzempfinden herabsetzen und regelmäßige Wehen fördern.";
        items.get(ClinicFilterEnums.INDEX_ACUPRESSURE.ordinal()).credit = "MMG (G)/F1online/Getty Images";
        items.get(ClinicFilterEnums.INDEX_ANESTHESIST.ordinal()).description = "Sollte ein Kaiserschnitt notwendig werden, so ist zu jeder Zeit ein Narkose-Arzt verfügbar.";
        items.get(ClinicFilterEnums.INDEX_ANESTHESIST.ordinal()).credit = "Portra Images/Taxi/Getty Images";
        items.get(ClinicFilterEnums.INDEX_AROMATHERAPY.ordinal()).description = "Die Beigabe bestimmter ätherischer Öle ins Badewasser soll beruhigend beziehungsweise wehenanregend wirken - je nach Öl.";
        items.get(ClinicFilterEnums.INDEX_AROMATHERAPY.ordinal()).credit = "AnnaMuster/iStock/Getty Images";
        items.get(ClinicFilterEnums.INDEX_BACH_FLOWER_THERAPY.ordinal()).description = "Bachblüten sollen beruhigend wirken und der Frau dadurch helfen, die Schmerzen unter der Geburt besser zu verarbeiten.";
        items.get(ClinicFilterEnums.INDEX_BACH_FLOWER_THERAPY.ordinal()).credit = "Clara Beispiel/Dorling Kindersley/Getty Images";
        items.get(ClinicFilterEnums.INDEX_INPATIENT_MIDWIFE_ALLOWED.ordinal()).description = "Sie können eine frei tätige Hebamme Ihrer Wahl zur Entbindung mitbringen, sofern diese als Beleghebamme der Klinik zugelassen ist.";
        items.get(ClinicFilterEnums.INDEX_INPATIENT_MIDWIFE_ALLOWED.ordinal()).credit = "Science Photo Library/Getty Images";
        items.get(ClinicFilterEnums.INDEX_FREE_MIDWIFE_ALLOWED.ordinal()).description = "Sie können eine frei tätige Hebamme Ihrer Wahl zur Entbindung mitbringen.";
        items.get(ClinicFilterEnums.INDEX_FREE_MIDWIFE_ALLOWED.ordinal()).credit = "Kid Stock/Blend Images/Alamy";
        items.get(ClinicFilterEnums.INDEX_STOOL_BALL.ordinal()).description = "Hocker, Sitzball und Gebärstuhl erleichtern es der Frau, während der Wehen und unter der Geburt aufrecht zu sitzen.";
        items.get(ClinicFilterEnums.INDEX_STOOL_BALL.ordinal()).credit = "Paul Probe/Science Photo Library/Getty Images";
        items.get(ClinicFilterEnums.INDEX_ACUPUNCTURE_BIRTH_PREPARATION.ordinal()).description = "Das gezielte Einsetzen von Nadeln in die Haut soll Schwangerschaftsbeschwerden (z.B. Übelkeit) lindern und Entspannung fördern.";
        items.get(ClinicFilterEnums.INDEX_ACUPUNCTURE_BIRTH_PREPARATION.ordinal()).credit = "Image Source/Getty Images";
        items.get(ClinicFilterEnums.INDEX_HAPTONOMY.ordinal()).description = "Haptonomie soll den Eltern helfen, durch sanfte Berührungen schon vor der Entbindung Kontakt mit dem Kind aufzunehmen.";
        items.get(ClinicFilterEnums.INDEX_HAPTONOMY.ordinal()).credit = "Max Mustermann/Stone/Getty Images";
        items.get(ClinicFilterEnums.INDEX_HEART_SOUND_SURVEILLANCE.ordinal()).description = "Wird die Entbindung als Risikogeburt eingestuft, etwa bei Zwillingen, dann ist es möglich, die Herztöne des Babys dauernd zu überwachen.";
        items.get(ClinicFilterEnums.INDEX_HEART_SOUND_SURVEILLANCE.ordinal()).credit = "Lukas Vorlage/All Canada Photos/Getty Images";
        items.get(ClinicFilterEnums.INDEX_HEART_CONTROL.ordinal()).description = "Die Herztöne des Babys werden während der Geburt in gewissen Abständen überwacht.";
        items.get(ClinicFilterEnums.INDEX_HEART_CONTROL.ordinal()).credit = "Demo-PH/ Getty Images";
        items.get(ClinicFilterEnums.INDEX_HOMEOPATHIC_REMEDY.ordinal()).description = "Homöopatische Mittel bekämpfen den Wehenschmerz nicht, sondern sollen die Frau dabei unterstützen, besser mit ihm umzugehen.";
        items.get(ClinicFilterEnums.INDEX_HOMEOPATHIC_REMEDY.ordinal()).credit = "Erik M. Platz/E+/Getty Images";
        items.get(ClinicFilterEnums.INDEX_OPIOIDS.ordinal()).description = "Opiate sind schmerzdämpfende Medikamente, die in den Muskel gespritzt werden. Nachteil: Sie machen Mutter und Kind müde.";
        items.get(ClinicFilterEnums.INDEX_OPIOIDS.ordinal()).credit = "Jonas Feld/Blend Images/Alamy";
        items.get(ClinicFilterEnums.INDEX_PDA.ordinal()).description = "Bei einer PDA wird ein Medikament in den Wirbelkanal (nicht ins Rückenmark) gespritzt, das die untere Körperhälfte betäubt.";
        items.get(ClinicFilterEnums.INDEX_PDA.ordinal()).credit = "Greta Halter/imageBROKER/Alamy";
        items.get(ClinicFilterEnums.INDEX_PUDENDUS.ordinal()).description = "Der Pudendusblock ist eine örtliche Betäubung per Spritze, die Scheidenausgang, Schamlippen und Damm unempfindlich macht.";
        items.get(ClinicFilterEnums.INDEX_PUDENDUS.ordinal()).credit = "";
        items.get(ClinicFilterEnums.INDEX_ZONE_THERAPY.ordinal()).description = "Bei der Fußreflexzonen-Massage werden bestimmte Punkte am Fuß stimuliert, um die Entspannung zu fördern.";
        items.get(ClinicFilterEnums.INDEX_ZONE_THERAPY.ordinal()).credit = "Image Source/Getty Images";
        items.get(ClinicFilterEnums.INDEX_ROPE_SCARF.ordinal()).description = "An einem von der Decke hängenden Seil oder Tuch kann die Frau sich während der Wehen festhalten und so aufrecht entspannen.";
        items.get(ClinicFilterEnums.INDEX_ROPE_SCARF.ordinal()).credit = "Hemera/Getty Images Plus/Getty Images";
        items.get(ClinicFilterEnums.INDEX_WATER_BIRTH_TUB.ordinal()).description = "Extragroße Wanne mit bequemem Einstieg für die Zeit vor oder während der Entbindung.";
        items.get(ClinicFilterEnums.INDEX_WATER_BIRTH_TUB.ordinal()).credit = "SampleUserPhoto/iStock/Getty Images";
        return items;
    }

    /**
     * Returns the live list, not a copy; changes to it alter the shared state and are saved by the
     * next commit.
     */
    public ArrayList<FilterItem> getItems() {
        return items;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<Integer, Integer> getAdItemPositions() {
        return adItemPositions;
    }

    /**
     * Keeps enum order and holds only items whose isI is set; positions in this list are the page
     * indices FilterDescriptionFragment reads.
     */
    public ArrayList<FilterItem> getInfoItems() {
        ArrayList<FilterItem> items = new ArrayList<FilterItem>();
        for (FilterItem item : this.items) {
            if (item.isI)
                items.add(item);
        }
        return items;
    }

    /**
     * Shares its objects just as getInfoItems does; the order follows the enum.
     */
    public ArrayList<FilterItem> getCheckedItems() {
        ArrayList<FilterItem> items = new ArrayList<FilterItem>();
        for (FilterItem item : this.items) {
            if (item.isChecked) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * One filter entry; its title serves as its identity when saved check marks are carried over.
     */
    public static class FilterItem implements Serializable {
        private static final long serialVersionUID = 5371632067716643766L;
        public String title;
        /**
         * Set from the enum's getHasInformation; marks items that show an info button and get a
         * description page.
         */
        public boolean isI;
        /**
         * The user's selection, false at first; it is the only field taken over when a saved list
         * no longer matches the enum.
         */
        public boolean isChecked;
        public String description;
        public String credit;

        FilterItem(String title, boolean isI) {
            this.title = title;
            this.isI = isI;
        }
    }
}
