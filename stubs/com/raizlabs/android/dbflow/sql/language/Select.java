// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.language;

public class Select {

    Select() {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
