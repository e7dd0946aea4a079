// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {

    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    public Set<T> set(SQLOperator... assignments) {
        return new Set<>(table, assignments);
    }
}
