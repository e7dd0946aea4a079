/*
 * Keeps the app's checklists in one process-wide instance and reads it from a serialized file the
 * first time it is requested. If nothing can be read, a new instance is built and filled with
 * three predefined German lists. Callers get the instance from getInstance, change the lists
 * through the index-based add and remove methods or the live list, and only persist those changes
 * by calling commit. Calling reset drops the cached instance, so the next getInstance reads the
 * file again.
 */
package de.sydatia.babyapp.model.checklist;

import android.content.Context;

import de.sydatia.babyapp.model.checklist.ChecklistItem.Item;
import de.sydatia.babyapp.model.checklist.ChecklistItem.SublistItem;
import de.sydatia.babyapp.utils.SerializeUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class ListDataHandler implements Serializable {
  private static final long         serialVersionUID = 8343677009801255360L;
  /**
   * Top-level lists in display order; every index parameter in this class refers to a position
   * here, and removing a list shifts all later indices down by one.
   */
  private final ArrayList<ChecklistItem> mChecklistItems = new ArrayList<ChecklistItem>();
  /**
   * Being static, this field is not part of the serialized state; only mChecklistItems travels to
   * and from the file.
   */
  private static ListDataHandler    instance;
  /**
   * Same name is used for loading in getInstance and for saving in commit, so both always refer to
   * one file.
   */
  private static String             fileName         = "list.items.object";

  /**
   * Java deserialization does not run this constructor for a Serializable class, so a restored
   * instance keeps exactly its saved lists and does not get a second copy of the defaults.
   */
  public ListDataHandler() {
    addPredefinedItems();
  }

  /**
   * Tries the file only while no instance is cached; a null result from deserialization falls
   * through to a fresh instance with the predefined lists. The context is used only for that first
   * load.
   */
  public static ListDataHandler getInstance(final Context context) {
    if (instance == null) {
      instance = (ListDataHandler) SerializeUtil.deSerialize(context, fileName);
    }
    if (instance == null) {
      instance = new ListDataHandler();
    }
    return instance;
  }

  /**
   * Writes the cached static instance, not necessarily this object; after reset it does nothing
   * until getInstance has created a new instance.
   */
  public void commit(final Context context) {
    if (instance != null) {
      SerializeUtil.serialize(context, fileName, instance);
    }
  }

  /**
   * Changes made since the last commit are lost, because the next getInstance reloads whatever the
   * file holds.
   */
  public void reset() {
    instance = null;
  }

  /**
   * Returns the live list, so callers' edits change this handler directly and are saved on the
   * next commit.
   */
  public ArrayList<ChecklistItem> getChecklistItems() {
    return this.mChecklistItems;
  }

  public void addListItem(final ChecklistItem item) {
    this.mChecklistItems.add(item);
  }

  /**
   * Builds three lists with 51, 33 and 29 items; every item starts unchecked and not editable, so
   * getStatus on the first list of a fresh instance gives "0 von 51". Each list is added before it
   * is filled, which works because the handler holds a reference to the same object.
   */
  private void addPredefinedItems() {
    ChecklistItem listItem = new ChecklistItem();
    addListItem(listItem);
    listItem.setTitle("Erstausstattung");
    listItem.setDescription("Außer Liebe und Geborgenheit: Alles, was ein Baby für den Anfang braucht.");
    {
      // Each brace block gets its own sublistItem variable, so every block builds a separate
      // sublist object that is appended in order.
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Babys erste Outfits";
      sublistItem.items.add(new ChecklistItem.Item("6-8 Wickelbodys (Gr. 56-62)"));
      sublistItem.items.add(new ChecklistItem.Item("6 Oberteile mit kurzen und langen Armen (Gr. 56-62)"));
      sublistItem.items.add(new ChecklistItem.Item("5 Strampler oder Hosen (Gr. 56-62)"));
      sublistItem.items.add(new ChecklistItem.Item("4 Strumpfhosen"));
      sublistItem.items.add(new ChecklistItem.Item("2 Stubenhäubchen"));
      sublistItem.items.add(new ChecklistItem.Item("3-5 Paar dicke Babysöckchen"));
      sublistItem.items.add(new ChecklistItem.Item("3-4 einteilige Schlafanzüge"));
      sublistItem.items.add(new ChecklistItem.Item("2 Schlafsäcke"));
      sublistItem.items.add(new ChecklistItem.Item("2 Jacken (Gr. 62-68)"));
      sublistItem.items.add(new ChecklistItem.Item("2 Mützen"));
      sublistItem.items.add(new ChecklistItem.Item("Je nach Jahreszeit einen Winteranzug"));
      sublistItem.items.add(new ChecklistItem.Item("Babydecke"));
      listItem.sublistItems.add(sublistItem);
    }

    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Babypflege";
      sublistItem.items.add(new ChecklistItem.Item("Badethermometer"));
      sublistItem.items.add(new ChecklistItem.Item("2 Badetücher (mit Kapuze)"));
      sublistItem.items.add(new ChecklistItem.Item("2 Waschlappen"));
      sublistItem.items.add(new ChecklistItem.Item("Babyöl oder Cremes  "));
      sublistItem.items.add(new ChecklistItem.Item("Windeleimer (mit Deckel)"));
      sublistItem.items.add(new ChecklistItem.Item("Windeln (kleinste Größe)"));
      sublistItem.items.add(new ChecklistItem.Item("Feucht- bzw. Öltücher"));
      sublistItem.items.add(new ChecklistItem.Item("Wickel- bzw. Wundcreme"));
      sublistItem.items.add(new ChecklistItem.Item("Baby-Nagelschere"));
      sublistItem.items.add(new ChecklistItem.Item("Weiche Haarbürste"));
      sublistItem.items.add(new ChecklistItem.Item("6 Mullwindeln als Spucktuch"));
      listItem.sublistItems.add(sublistItem);
    }

    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Wenn Sie stillen";
      sublistItem.items.add(new ChecklistItem.Item("Still-BH´s"));
      sublistItem.items.add(new ChecklistItem.Item("Stilleinlagen"));
      listItem.sublistItems.add(sublistItem);
    }

    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Wenn Sie nicht stillen";
      sublistItem.items.add(new ChecklistItem.Item("4 Milchfläschchen aus Glas oder Plastik"));
      sublistItem.items.add(new ChecklistItem.Item("Milchsauger aus Silikon oder Latex, Größe 1"));
      sublistItem.items.add(new ChecklistItem.Item("Trinksauger für Tee"));
      sublistItem.items.add(new ChecklistItem.Item("Baby-Anfangsnahrung"));
      sublistItem.items.add(new ChecklistItem.Item("Flaschenbürste"));
      listItem.sublistItems.add(sublistItem);
    }
    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Nice to Have";
      sublistItem.items.add(new ChecklistItem.Item("Pucksack"));
      sublistItem.items.add(new ChecklistItem.Item("Fleece- oder Fellsack für den Kinderwagen"));
      sublistItem.items.add(new ChecklistItem.Item("Tragetuch oder Babytrage"));
      sublistItem.items.add(new ChecklistItem.Item("Wickeltasche"));
      sublistItem.items.add(new ChecklistItem.Item("Babyfon"));
      sublistItem.items.add(new ChecklistItem.Item("Wärmestrahler"));
      sublistItem.items.add(new ChecklistItem.Item("Spieluhr"));
      sublistItem.items.add(new ChecklistItem.Item("Mobile"));
      sublistItem.items.add(new ChecklistItem.Item("Stillkissen"));
      sublistItem.items.add(new ChecklistItem.Item("Sterilisator"));
      sublistItem.items.add(new ChecklistItem.Item("Babykostwärmer"));
      sublistItem.items.add(new ChecklistItem.Item("Hand-Milchpumpe"));
      sublistItem.items.add(new ChecklistItem.Item("Reisebett"));
      sublistItem.items.add(new ChecklistItem.Item("Stubenwagen oder Wiege"));
      listItem.sublistItems.add(sublistItem);
    }

    {
      // Despite its name, this variable holds a sublist, the sixth and last of the first list.
      ChecklistItem.SublistItem item = new SublistItem();
      item.title = "Haben Sie das schon angeschafft?";
      item.items.add(new ChecklistItem.Item("Kinderwagen"));
      item.items.add(new ChecklistItem.Item("Babyschale fürs Auto"));
      item.items.add(new ChecklistItem.Item("Wickelkommode mit Auflage"));
      item.items.add(new ChecklistItem.Item("Babybett mit Matratze"));
      item.items.add(new ChecklistItem.Item("Matratzenschoner"));
      item.items.add(new ChecklistItem.Item("passende Laken"));
      item.items.add(new ChecklistItem.Item("Babybadewanne"));
      listItem.sublistItems.add(item);
    }

    // Reassigning the local variable leaves the list already added untouched; the new object
    // becomes the second entry.
    listItem = new ChecklistItem();
    addListItem(listItem);
    listItem.setTitle("Klinikkoffer");
    listItem.setDescription("Wenn es soweit ist, kann es plötzlich schnell gehen. Packen sie die Tasche etwa vier Wochen vor dem Geburtstermin!");
    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Das brauchen Sie für sich selbst";
      sublistItem.items.add(new ChecklistItem.Item("Hausschuhe"));
      sublistItem.items.add(new ChecklistItem.Item("Ein langes T-Shirt"));
      sublistItem.items.add(new ChecklistItem.Item("Strickjacke"));
      sublistItem.items.add(new ChecklistItem.Item("Etwas zu Essen"));
      sublistItem.items.add(new ChecklistItem.Item("Bademantel"));
      sublistItem.items.add(new ChecklistItem.Item("weite, bequeme Hosen"));
      sublistItem.items.add(new ChecklistItem.Item("Ein bis zwei Nachthemden"));
      sublistItem.items.add(new ChecklistItem.Item("T-Shirts fürs Stillen"));
      sublistItem.items.add(new ChecklistItem.Item("Still-BHs"));
      sublistItem.items.add(new ChecklistItem.Item("Stilleinlagen"));
      sublistItem.items.add(new ChecklistItem.Item("Baumwollunterhosen"));
      sublistItem.items.add(new ChecklistItem.Item("Extraweiches Toilettenpapier"));
      sublistItem.items.add(new ChecklistItem.Item("Ein paar Sachen für die Heimfahrt"));
      sublistItem.items.add(new ChecklistItem.Item("Make Up und Lippenpflege"));
      sublistItem.items.add(new ChecklistItem.Item("Musik"));
      sublistItem.items.add(new ChecklistItem.Item("Handtuch"));
      sublistItem.items.add(new ChecklistItem.Item("Ein Fotoapparat"));
      sublistItem.items.add(new ChecklistItem.Item("Handy und Ladegerät"));
      sublistItem.items.add(new ChecklistItem.Item("Geldbörse"));
      sublistItem.items.add(new ChecklistItem.Item("Eventuell Brille"));
      listItem.sublistItems.add(sublistItem);
    }
    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Das brauchen Sie fürs Baby";
      sublistItem.items.add(new ChecklistItem.Item("Bodys"));
      sublistItem.items.add(new ChecklistItem.Item("Hosen und Jäckchen"));
      sublistItem.items.add(new ChecklistItem.Item("Windeln für Neugeborene"));
      sublistItem.items.add(new ChecklistItem.Item("Spucktücher"));
      sublistItem.items.add(new ChecklistItem.Item("Mützchen"));
      sublistItem.items.add(new ChecklistItem.Item("Socken"));
      sublistItem.items.add(new ChecklistItem.Item("Babydecke"));
      sublistItem.items.add(new ChecklistItem.Item("Babyschale, Kinderwagen oder Tragetuch"));
      listItem.sublistItems.add(sublistItem);
    }
    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Diese Papiere nicht vergessen";
      sublistItem.items.add(new ChecklistItem.Item("Mutterpass"));
      sublistItem.items.add(new ChecklistItem.Item("Personalausweis/Pass"));
      sublistItem.items.add(new ChecklistItem.Item("Heiratsurkunde, bei unverheirateten Müttern eine Geburtsurkunde"));
      sublistItem.items.add(new ChecklistItem.Item("Familienstammbuch"));
      sublistItem.items.add(new ChecklistItem.Item("Krankenkassen-Versicherungskarte"));
      listItem.sublistItems.add(sublistItem);
    }
    // Third and last predefined list; its sublists follow in the order they are appended below.
    listItem = new ChecklistItem();
    addListItem(listItem);
    listItem.setTitle("Einkaufstipps für Mütter, Väter, Omas und hilfreiche Freundinnen");
    listItem.setDescription("Was soll ich mir zur Geburt wünschen? Anregungen gibt unsere Liste.");
    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Fürs Baby";
      sublistItem.items.add(new ChecklistItem.Item("Calendula-Creme"));
      sublistItem.items.add(new ChecklistItem.Item("Erstlingswindeln"));
      sublistItem.items.add(new ChecklistItem.Item("Mandel- oder Olivenöl"));
      sublistItem.items.add(new ChecklistItem.Item("Spucktücher"));
      listItem.sublistItems.add(sublistItem);
    }
    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Für Mama";
      sublistItem.items.add(new ChecklistItem.Item("viele Binden (extra dick)"));
      sublistItem.items.add(new ChecklistItem.Item("Stilleinlagen"));
      sublistItem.items.add(new ChecklistItem.Item("Milchbildungstee"));
      sublistItem.items.add(new ChecklistItem.Item("Quark"));
      sublistItem.items.add(new ChecklistItem.Item("Hamamelisextrakt"));
      sublistItem.items.add(new ChecklistItem.Item("rote Säfte"));
      sublistItem.items.add(new ChecklistItem.Item("Müsliriegel oder Studentenfutter"));
      sublistItem.items.add(new ChecklistItem.Item("Wohlfühl-Creme"));
      listItem.sublistItems.add(sublistItem);
    }
    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Für die Nerven";
      sublistItem.items.add(new ChecklistItem.Item("\"O je, ich wachse\" von Hetty van de Rijt und Frans X. Plooij, \"Das kleine Stillbuch\" von Vivian Weigert"));
      listItem.sublistItems.add(sublistItem);
    }
    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Für Notfälle";
      sublistItem.items.add(new ChecklistItem.Item("Windsalbe"));
      sublistItem.items.add(new ChecklistItem.Item("Fieberthermometer fürs Baby"));
      sublistItem.items.add(new ChecklistItem.Item("ES-Kompressen"));
      sublistItem.items.add(new ChecklistItem.Item("Augentrost"));
      listItem.sublistItems.add(sublistItem);
    }
    {
      ChecklistItem.SublistItem sublistItem = new SublistItem();
      sublistItem.title = "Zum Essen";
      sublistItem.items.add(new ChecklistItem.Item("Eier"));
      sublistItem.items.add(new ChecklistItem.Item("Früchtemüsli"));
      sublistItem.items.add(new ChecklistItem.Item("Milchreis (neutral)"));
      sublistItem.items.add(new ChecklistItem.Item("Mandeln"));
      sublistItem.items.add(new ChecklistItem.Item("Kartoffeln"));
      sublistItem.items.add(new ChecklistItem.Item("Möhren"));
      sublistItem.items.add(new ChecklistItem.Item("Äpfel"));
      sublistItem.items.add(new ChecklistItem.Item("Trockenpflaumen"));
      sublistItem.items.add(new ChecklistItem.Item("Milch"));
      sublistItem.items.add(new ChecklistItem.Item("Tiefkühl-Rahmspinat"));
      sublistItem.items.add(new ChecklistItem.Item("Tiefkühl-Hühnchenbrustfilet (natur)"));
      sublistItem.items.add(new ChecklistItem.Item("Parmesan"));
      listItem.sublistItems.add(sublistItem);
    }
  }

  /**
   * An index outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
   */
  public ChecklistItem getListItem(final int index) {
    return this.mChecklistItems.get(index);
  }

  /**
   * Yields null when the list at that position has no sublist titled "Meine Liste".
   */
  public SublistItem getCustomListItem(final int position) {
    return getListItem(position).getCustomListItem();
  }
  
  /**
   * Appends a new "Meine Liste" sublist on every call, even if one exists; getCustomListItem then
   * keeps returning the first one. The sublist is seeded with one empty-titled item so it is not
   * empty, since removeListItem drops empty sublists. The flag is applied to that item, not to the
   * parent's isCheckBoxList.
   */
  public SublistItem addCustomListItem(final int position, final boolean isCheckBoxList) {
    SublistItem sublistItem = new SublistItem();
    sublistItem.title = "Meine Liste";
    Item item = new ChecklistItem.Item("");
    item.isCheckBoxListItem = isCheckBoxList;
    sublistItem.items.add(item);
    getListItem(position).sublistItems.add(sublistItem);
    return sublistItem;
  }
  

  
  /**
   * Removal cascades upward: the item goes first, then its sublist if that became empty, then the
   * whole list if it has no sublists left. For example, removing the only item of a list's only
   * sublist removes the list itself, and every later list moves down one index. The int argument
   * selects ArrayList.remove(int), so removal is by position, not by object.
   */
  public void removeListItem(final int listIndex, final int sublistIndex, final int itemIndex) {
    final ChecklistItem listItem = getListItem(listIndex);
    listItem.sublistItems.get(sublistIndex).items.remove(itemIndex);
    // This check must happen before the sublist is removed, because sublistIndex still refers to
    // the same sublist only at this point.
    if (listItem.sublistItems.get(sublistIndex).items.size() == 0) {
      listItem.sublistItems.remove(sublistIndex);
    }
    if (listItem.sublistItems.size()== 0) {
      this.mChecklistItems.remove(listIndex);
    }
  }

  /**
   * Removes a whole list by position; later lists shift down, and the change is saved only on
   * commit.
   */
  public void removeItem(final int listIndex) {
    this.mChecklistItems.remove(listIndex);
  }
}
