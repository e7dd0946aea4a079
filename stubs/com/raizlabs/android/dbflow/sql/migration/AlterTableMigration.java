// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Run by the database's upgrade as onPreMigrate, migrate, onPostMigrate. migrate adds each
 * column given to addColumn that the table does not have yet.
 */
public class AlterTableMigration<TModel> {

    private final Class<TModel> table;
    private final List<String> columnNames = new ArrayList<>();
    private final List<String> columnDefinitions = new ArrayList<>();

    public AlterTableMigration(Class<TModel> table) {
        this.table = table;
    }

    public void onPreMigrate() {
    }

    public void migrate(DatabaseWrapper database) {
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        FlowCursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", Collections.emptyList());
        try {
            for (int i = 0; i < columnNames.size(); i++) {
                if (cursor.getColumnIndex(columnNames.get(i)) == -1) {
                    database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnDefinitions.get(i));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public void onPostMigrate() {
        columnNames.clear();
        columnDefinitions.clear();
    }

    public AlterTableMigration<TModel> addColumn(SQLiteType type, String columnName) {
        columnNames.add(columnName);
        columnDefinitions.add(QueryBuilder.quoteIfNeeded(columnName) + " " + type.name());
        return this;
    }
}
