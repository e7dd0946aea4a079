/*
 * Holds three predefined German checklists as one lazily loaded singleton that SerializeUtil reads
 * from and writes back to a file. getInstance returns a saved copy when one can be read, or else
 * builds the defaults in addPredefinedItems. Callers then fetch lists by index, toggle
 * Item.isChecked and call commit to save. Each CheckList owns its Categories and each Category its
 * Items, and each CheckList also keeps a map of ad keys that count rows across its flattened
 * categories. Every nested type is Serializable, so the whole tree is written as one object.
 */
package de.sydatia.babyapp.clinicguide.checklist;

import android.content.Context;

import de.sydatia.babyapp.clinicguide.utils.SerializeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// data container for the checklist activity, to keep all state data together
public final class ChecklistDataHandler implements Serializable {
    /**
     * Static, so it is not part of the serialized form; it caches whichever object getInstance
     * loaded or built.
     */
    private static ChecklistDataHandler instance;
    /**
     * The only instance field written to disk, so it carries the user's checked states; lists are
     * added in order, giving indexes 0, 1 and 2.
     */
    private ArrayList<CheckList> listItems = new ArrayList<CheckList>();
    /**
     * Static and therefore not serialized; it is the file name passed to both SerializeUtil calls,
     * so changing it orphans existing saves.
     */
    private static String fileName = "list.items.object";
    /**
     * Changing this value makes files saved under the old value fail to deserialize against this
     * class.
     */
    private static final long serialVersionUID = 8942547170897424520L;

    /**
     * Java deserialization of this Serializable class does not run this constructor, so edits to
     * addPredefinedItems reach only users who have no readable saved file.
     */
    private ChecklistDataHandler() {
        addPredefinedItems();
    }

    /**
     * Reads the file only while nothing is cached; after the first call the Context is ignored and
     * the same object is returned.
     */
    public static ChecklistDataHandler getInstance(Context context) {
        if (instance == null) {
            instance = (ChecklistDataHandler) SerializeUtil
                    .deSerialize(context, fileName);
        }

        // A null result from deSerialize, whatever the cause, falls back to a fresh copy with the
        // defaults and no items checked.
        if (instance == null) {
            instance = new ChecklistDataHandler();
        }

        return instance;
    }

    /**
     * Writes the shared static instance rather than this receiver; the constructor is private, so
     * the receiver normally is that instance. Checked states survive a restart only if this runs
     * after they change.
     */
    public void commit(Context context) {
        if (instance != null) {
            SerializeUtil.serialize(context, fileName, instance);
        }
    }

    public CheckList getCheckListItem(int position) {
        // The valid range is 0 to size minus 1; with the three default lists, 0 to 2 return a
        // list, while -1 or 3 return null, and an empty list always returns null.
        if (position >= 0 && position <= listItems.size() - 1) {
            return listItems.get(position);
        }

        return null;
    }

    ////////////////////////////////////////////////////////

    private void addPredefinedItems() {
        //
        // Erstausstattung
        //
        CheckList checkList = new CheckList();
        // The list is added to listItems before its categories are filled, which works because the
        // same object is changed afterwards.
        checkList.name = "Erstausstattung";
        checkList.description = "Was Sie für die erste Zeit mit dem Baby benötigen.";
        listItems.add(checkList);

        // The ad key after this category is 13: one name row plus these 12 items. Later keys keep
        // this count, with each earlier ad also taking a row, so 13 + 1 ad + 12 + 3 + 6 rows give
        // 35 after the fourth category.
        Category category = new Category();
        category.name = "Erstausstattung";
        category.addItem("6-8 Wickelbodys mit seitlichen Druckknöpfen oder Bändchen (Gr. 56-62)");
        category.addItem("6 Oberteile mit kurzen und langen Armen (Gr. 56-62)");
        category.addItem("5 Strampler oder Hosen (Gr. 56-62)");
        category.addItem("4 Strumpfhosen oder Leggings mit Füßchen");
        category.addItem("2 Stubenhäubchen");
        category.addItem("3-5 Paar dicke Babysöckchen");
        category.addItem("3-4 einteilige Schlafanzüge (mit Wickelklappe)");
        category.addItem("2 Schlafsäcke");
        category.addItem("2 Jacken (eine dicke und eine dünne, Gr. 62-68)");
        category.addItem("2 Mützen (eine dicke und eine dünne)");
        category.addItem("Je nach Jahreszeit einen Winteranzug");
        category.addItem("Babydecke");
        checkList.categories.add(category);

        // ad after category "Erstausstattung", position 13
        checkList.adItemPositions.put(13, 2);

        category = new Category();
        category.name = "Babys erste Outfits";
        category.addItem("Badethermometer");
        category.addItem("2 Badetücher (mit Kapuze)");
        category.addItem("2 Waschlappen");
        category.addItem("Babyöl oder Cremes");
        category.addItem("Windeleimer (mit Deckel)");
        category.addItem("Windeln (kleinste Größe, 2-5 kg) oder Stoffwindeln (mindestens 15 Stück)");
        category.addItem("Feucht- bzw. Öltücher");
        category.addItem("Wickel- bzw. Wundcreme");
        category.addItem("Baby-Nagelschere");
        category.addItem("Weiche Haarbürste");
        category.addItem("6 Mullwindeln als Spucktuch");
        checkList.categories.add(category);

        category = new Category();
        category.name = "Wenn Sie stillen";
        category.addItem("4 Still-BH´s");
        category.addItem("Stilleinlagen");
        checkList.categories.add(category);

        category = new Category();
        category.name = "Wenn Sie nicht stillen";
        category.addItem("4 Milchfläschchen aus Glas oder Plastik");
        category.addItem("Milchsauger aus Silikon oder Latex");
        category.addItem("Größe 1 Trinksauger für Tee");
        category.addItem("Baby-Anfangsnahrung");
        category.addItem("Flaschenbürste");
        checkList.categories.add(category);

        // ad after category name "Wenn sie nicht stillen", position 35
        checkList.adItemPositions.put(35, 3);

        // Counting on from the ad at 35: that ad row, 14 rows here and 8 rows for the next
        // category reach 58, the key after the last category.
        category = new Category();
        category.name = "Nice to have";
        category.addItem("Rucksack");
        category.addItem("Fleece- oder Fellsack für den Kinderwagen");
        category.addItem("Tragetuch oder Babytrage");
        category.addItem("Wickeltasche");
        category.addItem("Babyfon");
        category.addItem("Wärmestrahler");
        category.addItem("Spieluhr");
        category.addItem("Mobile Stillkissen");
        category.addItem("Sterilisator");
        category.addItem("Babykostwärmer");
        category.addItem("Hand-Milchpumpe");
        category.addItem("Reisebett");
        category.addItem("Stubenwagen oder Wiege");
        checkList.categories.add(category);

        category = new Category();
        category.name = "Haben Sie das schon angeschafft?";
        category.addItem("Kinderwagen");
        category.addItem("Babyschale fürs Auto");
        category.addItem("Wickelkommode mit Auflage");
        category.addItem("Babybett mit Matratze,");
        category.addItem("Matratzenschoner");
        category.addItem("passende Laken");
        category.addItem("Babybadewanne");
        checkList.categories.add(category);

        // ad after category "Haben sie das schon angeschafft", position 58
        checkList.adItemPositions.put(58, 10);

        //
        // Klinikkoffer
        //
        checkList = new CheckList();
        checkList.name = "Der Klinikkoffer";
        checkList.description = "Was gehört in den Klinikkoffer?";
        listItems.add(checkList);

        // ad at the top, position 0
        checkList.adItemPositions.put(0, 1);

        // The ad at key 0 takes the first row, so this category starts at 1; its 18 rows plus the
        // next two categories' 12 and 7 rows reach 38.
        category = new Category();
        category.name = "Das brauchen Sie für sich selbst";
        category.addItem("Rutschfeste Schuhe");
        category.addItem("warme Socken");
        category.addItem("Ein langes T-Shirt");
        category.addItem("Strickjacke");
        category.addItem("Eine Duftlampe");
        category.addItem("Etwas zu Essen");
        category.addItem("Bademantel");
        category.addItem("bequeme Hosen");
        category.addItem("Ein bis zwei bequeme Nachthemden");
        category.addItem("Schlafanzugjacken oder weite T-Shirts");
        category.addItem("Still-BHs");
        category.addItem("Stilleinlagen");
        category.addItem("Baumwollunterhosen");
        category.addItem("extraweiches Toilettenpapier");
        category.addItem("Ein paar Sachen für die Heimfahrt");
        category.addItem("MakeUp");
        category.addItem("Ein Fotoapparat");
        checkList.categories.add(category);

        category = new Category();
        category.name = "Das brauchen Sie fürs Baby";
        category.addItem("Je ein oder zwei Bodys, Größe 56");
        category.addItem("Strampler Größe 56");
        category.addItem("Hosen und Jäckchen in Größe 62");
        category.addItem("Windeln für Neugeborene");
        category.addItem("Stoffwindeln");
        category.addItem("Jacke");
        category.addItem("Mützchen");
        category.addItem("Socken");
        category.addItem("Babydecke für den Heimweg");
        category.addItem("Auto-Babyschale");
        category.addItem("Kinderwagen oder Tragetuch");
        checkList.categories.add(category);

        category = new Category();
        category.name = "Diese Papiere nicht vergessen";
        category.addItem("Mutterpass");
        category.addItem("Personalausweis/Pass");
        category.addItem("Heiratsurkunde");
        category.addItem("bei unverheirateten Müttern eine Geburtsurkunde");
        category.addItem("Familienstammbuch");
        category.addItem("Krankenkassen-Versicherungskarte");
        checkList.categories.add(category);

        // ad after category "diese Papiere nicht vergessen", position 38
        checkList.adItemPositions.put(38, 10);

        //
        // Formalitäten
        //
        checkList = new CheckList();
        checkList.name = "Formalitäten";
        checkList.description = "So kommen Sie schnell durch den Bürokratie-Dschungel";
        listItems.add(checkList);

        // ad at the top, position 0
        checkList.adItemPositions.put(0, 1);

        category = new Category();
        category.name = "Vaterschaftsanerkennung";
        category.addItem("Geburtsurkunde (Kind)");
        category.addItem("Geburtsurkunden (Eltern)");
        category.addItem("Personalausweise der Eltern");
        category.addItem("Mutterpass");
        checkList.categories.add(category);

        category = new Category();
        // After the top ad, the first category's 5 rows and these 11 rows reach 17, the key placed
        // after this category.
        category.name = "Geburtsurkunde";
        category.addItem("Bargeld");
        category.addItem("Frankierter A4-Briefumschlag");
        category.addItem("Geburtsbescheinigung der Klinik");
        category.addItem("Kopie der Personalausweise der Eltern");
        category.addItem("Geburtsurkunden der Eltern und Geschwisterkinder");
        category.addItem("Ehe- oder Lebenspartnerschaftsurkunde");
        category.addItem("Falls geschieden: Eheurkunde und Scheidungsurteil");
        category.addItem("Vaterschaftsanerkennung");
        category.addItem("Kopien der Reisepässe mit Aufenthaltsgenehmigung");
        category.addItem("Übersetzung der Ehe- und Geburtsurkunden der Eltern");
        checkList.categories.add(category);

        // ad after category Geburtsurkunde (10 items), position 17
        checkList.adItemPositions.put(17, 2);

        category = new Category();
        category.name = "Kinderausweis";
        category.addItem("Biometrisches Passfoto");
        category.addItem("Geburtsurkunde des Kindes");
        checkList.categories.add(category);

        category = new Category();
        category.name = "Kindergeld";
        category.addItem("Antrag auf Kindergeld,");
        category.addItem("Geburtsurkunde des Kindes");
        checkList.categories.add(category);

        category = new Category();
        category.name = "Krankenversicherung";
        category.addItem("Antrag auf Elterngeld");
        category.addItem("Geburtsurkunde des Kindes");
        category.addItem("Bescheinigung A der Krankenkasse");
        category.addItem("Bescheinigung B des Arbeitgebers");
        category.addItem("Kopie des Personalausweises");
        category.addItem("Meldebescheinigung");
        // The escapes are the German low opening and high closing double quotation marks.
        category.addItem("Vordruck \u201EErklärung zum Einkommen\u201C");
        category.addItem("Steuerbescheide beider Elternteile");
        category.addItem("Lohn- und Gehaltsnachweise der letzten 14 Monate");
        category.addItem("Eventuell Vaterschaftsanerkennung");
        checkList.categories.add(category);

        category = new Category();
        category.name = "Elterngeld";
        category.addItem("Schriftlicher Antrag beim Arbeitgeber");
        checkList.categories.add(category);

        category = new Category();
        // After the ad at 17, the five remaining categories add 3 + 3 + 11 + 2 + 2 rows and end at
        // 39, the last key.
        category.name = "Elternzeit";
        category.addItem("Antrag auf Betreuungsgeld");
        checkList.categories.add(category);

        // ad after category Elternzeit, position 39
        checkList.adItemPositions.put(39, 10);
    }

    ////////////////////////////////////////////////////////
    // the classes which encapsulate the list data
    ////////////////////////////////////////////////////////


    public static class CheckList implements Serializable {
        public String name;
        public String description;
        public List<Category> categories = new ArrayList<Category>();
        /**
         * The keys are row positions counted over category names, items and earlier ads. HashMap
         * keeps no key order, so code that needs the ads in order must sort the keys itself.
         */
        public HashMap<Integer, Integer> adItemPositions =
                new HashMap<Integer, Integer>();
        private static final long serialVersionUID = -967335980659474012L;

        // total number of all items
        public int getTotalCount() {
            // Counts only items; category names and ads are excluded. For the third list this
            // gives 4 + 10 + 2 + 2 + 10 + 1 + 1 = 30.
            int count = 0;
            for (Category category : categories) {
                count += category.items.size();
            }
            return count;
        }

        // number of all checked items
        public int getCheckedCount() {
            // Walks every item in every category, so the result lies between 0 and getTotalCount.
            int count = 0;
            for (Category category : categories) {
                for (Item item : category.items) {
                    if (item.isChecked) {
                        count += 1;
                    }
                }
            }
            return count;
        }
    }

    public static class Category implements Serializable {
        public String name;
        public List<Item> items = new ArrayList<Item>();
        private static final long serialVersionUID = -655728694863441322L;

        public void addItem(String itemName) {
            // Each new Item starts unchecked, because a boolean field defaults to false; duplicate
            // names are not rejected.
            items.add(new Item(itemName));
        }
    }

    public static class Item implements Serializable {
        public String name;
        /**
         * The only per-item user state, and the value that commit preserves.
         */
        public boolean isChecked;
        private static final long serialVersionUID = -5091042385299167751L;

        public Item(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            // Equality looks only at the name and ignores isChecked. "Mutterpass" in the second
            // list therefore equals the one in the third, and the three "Geburtsurkunde des
            // Kindes" items in the third list all equal one another.
            return this.name.equals(((Item) o).name);
        }
    }
}
