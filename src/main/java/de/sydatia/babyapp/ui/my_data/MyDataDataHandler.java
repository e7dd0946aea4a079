/*
 * Process-wide singleton holding a list of 36 MyDataItem entries, one per index, read from and
 * written to a file through SerializeUtil. getInstance loads the saved object the first time; if
 * nothing can be loaded, it builds 36 empty items. Callers change items in place or through the
 * set methods, then call commit to write the whole object back. reset only drops the cached
 * reference, so the next getInstance reads the file again.
 */
package de.sydatia.babyapp.ui.my_data;

import android.content.Context;

import de.sydatia.babyapp.utils.SerializeUtil;
import de.sydatia.babyapp.utils.my_data.MyDataUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyDataDataHandler implements Serializable {

    private static final long serialVersionUID = -1415569971754945413L;

    private static MyDataDataHandler instance;

    /**
     * File name used for both loading and saving.
     */
    private static String fileName = "pregnancy.items.object";

    private List<MyDataItem> items;

    public static MyDataDataHandler getInstance(Context context) {
        if (instance == null) {
            instance = (MyDataDataHandler) SerializeUtil.deSerialize(context, fileName);
        }
        if (instance == null) {
            instance = new MyDataDataHandler();
            instance.setup();
        }
        return instance;
    }

    public void commit(Context context) {
        if (instance != null) {
            SerializeUtil.serialize(context, fileName, instance);
        }
    }

    public void reset() {
        instance = null;
    }

    private void setup() {
        items = new ArrayList<>();
        // i runs from 0 to 35 inclusive, giving 36 items at indices 0 to 35.
        for (int i = 0; i <= 35; i++) {
            items.add(MyDataUtil.createEmptyMyDataItem());
        }
    }

    public void set(int index, MyDataItem myDataItem) {
        items.set(index, myDataItem);
    }

    public List<MyDataItem> getItems() {
        return items;
    }

    /**
     * A null slot is replaced by a stored item with weightKg and lengthCm of -1, so later calls
     * return that same object.
     */
    public MyDataItem getItem(int index) {
        final MyDataItem myDataItem = items.get(index);
        if (myDataItem == null) {
            MyDataItem item = new MyDataItem();
            item.weightKg = -1;
            item.lengthCm = -1;
            items.set(index, item);
        }
        return items.get(index);
    }

    /**
     * An existing item is changed in place, so anyone holding it sees the new weight at once; a
     * null slot gets a fresh item.
     */
    public void setWeight(int index, int weightKg, int weightGm) {
        MyDataItem item = items.get(index);
        if (item == null) {
            item = new MyDataItem();
        }
        item.weightKg = weightKg;
        item.weightGm = weightGm;
        items.set(index, item);
    }

    public void setLength(int index, int lengthCm) {
        MyDataItem item = items.get(index);
        if (item == null) {
            item = new MyDataItem();
        }
        item.lengthCm = lengthCm;
        items.set(index, item);
    }

}
