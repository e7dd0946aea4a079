// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final String column;

    /**
     * The table argument is ignored here; DBFlow keeps it and returns it from getTable().
     */
    public Property(Class<?> table, String columnName) {
        column = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getQuery() {
        return column;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(column, "=", value);
    }

    public Operator<T> isNotNull() {
        return new Operator<>(column, " IS NOT NULL");
    }
}
