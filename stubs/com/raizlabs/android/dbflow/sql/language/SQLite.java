// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select();
    }

    /**
     * Same as select(): the count is taken by count() and hasData().
     */
    public static Select selectCountOf() {
        return new Select();
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
