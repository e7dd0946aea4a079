/*
 * Models a checklist as a tree: a top-level list holds titled sublists, and each sublist holds
 * items that can be checked. The progress text is built fresh on each call by adding up the
 * checked and total item counts of all sublists. All three classes implement Serializable, so a
 * whole tree can be written out and read back as one object graph. One sublist, found by its exact
 * title "Meine Liste", serves as the user's own list.
 */
package de.sydatia.babyapp.model.checklist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class ChecklistItem implements Serializable {
  private static final long serialVersionUID  = -3323276770081129074L;
  public String             title;
  public String             description;
  public String             status            = "43 von 43";
  public ArrayList<SublistItem>  sublistItems      = new ArrayList<SublistItem>();
  public boolean            isCheckBoxList    = true;

  public ChecklistItem() {
  }

  public ChecklistItem(final String title, final String desc) {
    this.title = title;
    this.description = desc;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public String getHeadline() {
    return this.description;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  /**
   * Adds up per-sublist checked counts and sizes, e.g. sublists with 2 of 5 and 1 of 3 checked
   * give "3 von 8"; with no sublists it yields "0 von 0".
   */
  public CharSequence getStatus() {
    int checkedItemsCnt = 0;
    int itemsCnt = 0;
    for (final SublistItem sublistItem : this.sublistItems) {
      checkedItemsCnt += sublistItem.getCheckedCount();
      itemsCnt += sublistItem.items.size();
    }
    
    return String.format(Locale.getDefault(), "%d von %d", checkedItemsCnt, itemsCnt);
  }
  
  public int getCount() {
    int count = 0;
    
    for (int i = 0; i < this.sublistItems.size(); i++) {
      count += this.sublistItems.get(i).items.size();
    }
    return count;
  }
  
  /**
   * Item does not override equals here, so a match means the very same instance; returns true as
   * soon as one sublist drops it and false if no sublist holds it.
   */
  public boolean remove(final Item delItem) {
    for (final SublistItem sublistItem : sublistItems) {
      for (int j = 0; j < sublistItem.items.size(); j++) {
        if (sublistItem.items.remove(delItem)) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Returns the first sublist titled exactly "Meine Liste", or null if there is none; every
   * sublist title must be non-null for the comparison to work.
   */
  public SublistItem getCustomListItem() {
    for (final SublistItem sublistItem : this.sublistItems) {
      if (sublistItem.title .equals("Meine Liste")) {
        return sublistItem;
      }
    }
    return null;
  }
  
  public static class SublistItem implements Serializable {
    private static final long serialVersionUID  = -6768812935919847030L;
    public String             title;
    public ArrayList<Item>    items             = new ArrayList<Item>();

    /**
     * Counts only items whose isChecked flag is set; an empty sublist gives 0.
     */
    public int getCheckedCount() {
      int cnt = 0;
      for (final Item item : this.items) {
        if (item.isChecked) {
          cnt++;
        }
      }
      return cnt;
    }
  }

  public static class Item implements Serializable {
    private static final long serialVersionUID  = 1989900961850622561L;
    public String             title;
    public boolean            isChecked;
    /**
     * Defaults to a checkbox entry; addCustomListItem overrides it for the seed item of a user
     * list.
     */
    public boolean            isCheckBoxListItem = true;
    public boolean            isEditable;

    public Item(final String title) {
      this.title = title;
    }

    public Item(final String title, final boolean isEditable) {
      this(title);
      this.isEditable = isEditable;
    }

  }
}
