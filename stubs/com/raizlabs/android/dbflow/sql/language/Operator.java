// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String column;
    private final String operation;
    private final boolean hasValue;
    private final Object value;

    /**
     * column operation ?, with value bound to the ?.
     */
    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.hasValue = true;
        this.value = value;
    }

    /**
     * column operation, with no value (e.g. " IS NOT NULL").
     */
    public Operator(String column, String operation) {
        this.column = column;
        this.operation = operation;
        this.hasValue = false;
        this.value = null;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column).append(operation);
        if (hasValue) {
            query.append('?');
            args.add(value);
        }
    }
}
