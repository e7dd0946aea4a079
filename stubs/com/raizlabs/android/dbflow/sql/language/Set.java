// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * UPDATE of every row of the table (no WHERE), values bound as parameters. Tells the database's
 * ModelNotifier (table, UPDATE) afterwards.
 */
public class Set<T> {

    private final Class<T> table;
    private final SQLOperator[] assignments;

    Set(Class<T> table, SQLOperator[] assignments) {
        this.table = table;
        this.assignments = assignments;
    }

    public AsyncQuery async() {
        return new AsyncQuery(this::execute);
    }

    private void execute() {
        StringBuilder sql = new StringBuilder("UPDATE ").append(FlowManager.getModelAdapter(table).getTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < assignments.length; i++) {
            if (i > 0) {
                sql.append(',');
            }
            assignments[i].appendConditionToQuery(sql, args);
        }
        FlowManager.getWritableDatabaseForTable(table).executeUpdateDelete(sql.toString(), args);
        FlowManager.getDatabaseForTable(table).getModelNotifier().notifyModelChanged(table, BaseModel.Action.UPDATE);
    }
}
