// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.runtime.ModelNotifier;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One SQLite database: its tables' adapters, its migrations by target version and its open
 * helper. A new database gets every adapter's creation query; an upgrade runs the creation queries
 * (IF NOT EXISTS) and then the migrations of each version above the old one.
 */
public class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<AlterTableMigration<?>>> migrations = new HashMap<>();
    private final ModelNotifier modelNotifier;
    private final SQLiteOpenHelper helper;

    DatabaseDefinition(Context context, String fileName, int version, ModelNotifier modelNotifier) {
        this.modelNotifier = modelNotifier != null ? modelNotifier : (table, action) -> {
        };
        helper = new SQLiteOpenHelper(context, fileName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db);
                DatabaseWrapper wrapper = new DatabaseWrapper(db);
                for (int version = oldVersion + 1; version <= newVersion; version++) {
                    List<AlterTableMigration<?>> list = migrations.get(version);
                    if (list == null) {
                        continue;
                    }
                    for (AlterTableMigration<?> migration : list) {
                        migration.onPreMigrate();
                        migration.migrate(wrapper);
                        migration.onPostMigrate();
                    }
                }
            }
        };
    }

    private void createTables(SQLiteDatabase db) {
        for (ModelAdapter<?> adapter : modelAdapters.values()) {
            db.execSQL(adapter.getCreationQuery());
        }
    }

    void addModelAdapter(ModelAdapter<?> adapter) {
        modelAdapters.put(adapter.getModelClass(), adapter);
    }

    void addMigration(int version, AlterTableMigration<?> migration) {
        List<AlterTableMigration<?>> list = migrations.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrations.put(version, list);
        }
        list.add(migration);
    }

    @SuppressWarnings("unchecked")
    <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    void close() {
        helper.close();
    }

    /**
     * Opens the database on first use (creating or upgrading it).
     */
    public DatabaseWrapper getWritableDatabase() {
        return new DatabaseWrapper(helper.getWritableDatabase());
    }

    public ModelNotifier getModelNotifier() {
        return modelNotifier;
    }

    /**
     * Runs the transaction in one SQLite transaction: committed if it returns, rolled back if it
     * throws (the exception propagates).
     */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
