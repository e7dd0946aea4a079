// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * SELECT from one table: its conditions joined by AND, values bound as parameters.
 */
public class Where<T> {

    private final Class<T> table;
    private final SQLOperator[] conditions;
    private final List<String> orderBy = new ArrayList<>();

    Where(From<T> from, SQLOperator[] conditions) {
        this.table = from.table;
        this.conditions = conditions;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public List<T> queryList() {
        List<Object> args = new ArrayList<>();
        // Only ORDER BY can follow the conditions here; DBFlow's Where can also add GROUP BY,
        // HAVING, LIMIT and OFFSET.
        String sql = buildQuery("*", args) + buildOrderBy();
        return adapter().getListModelLoader().load(FlowManager.getWritableDatabaseForTable(table).rawQuery(sql, args));
    }

    public T querySingle() {
        List<Object> args = new ArrayList<>();
        String sql = buildQuery("*", args) + buildOrderBy() + " LIMIT 1";
        return adapter().getSingleModelLoader().load(FlowManager.getWritableDatabaseForTable(table).rawQuery(sql, args));
    }

    public long count() {
        return count(FlowManager.getWritableDatabaseForTable(table));
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    private long count(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        return wrapper.longForQuery(buildQuery("COUNT(*)", args), args);
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    /**
     * Values are bound as ? parameters in this stub, whereas DBFlow writes each value into the SQL
     * text as an escaped literal.
     */
    private String buildQuery(String columns, List<Object> args) {
        StringBuilder sql = new StringBuilder("SELECT ").append(columns).append(" FROM ").append(adapter().getTableName());
        for (int i = 0; i < conditions.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions[i].appendConditionToQuery(sql, args);
        }
        return sql.toString();
    }

    private String buildOrderBy() {
        return orderBy.isEmpty() ? "" : " ORDER BY " + String.join(",", orderBy);
    }
}
