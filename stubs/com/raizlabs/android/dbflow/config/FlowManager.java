// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.sydatia.babyapp.db.AppDatabase;
import de.sydatia.babyapp.db.FeedingEntry_Table;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.db.MilestoneEntry_Table;
import de.sydatia.babyapp.db.Migration1;
import de.sydatia.babyapp.db.converter.LocalDateConverter;
import de.sydatia.babyapp.db.converter.LocalDateTimeConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The generated GeneratedDatabaseHolder and AppDatabase_Database are absent, so init wires the
 * app's one database by hand: the type converters, both table adapters and Migration1.
 */
public final class FlowManager {

    private static final Map<Class<?>, DatabaseDefinition> databases = new ConcurrentHashMap<>();

    private FlowManager() {
    }

    /**
     * Opens AppDatabase (file name + ".db" from its @Database), creating the tables or migrating
     * from an older version. A second call closes the databases of the first.
     */
    public static void init(FlowConfig flowConfig) {
        for (DatabaseDefinition definition : databases.values()) {
            definition.close();
        }
        databases.clear();

        Database database = AppDatabase.class.getAnnotation(Database.class);
        DatabaseConfig config = flowConfig.getConfigForDatabase(AppDatabase.class);
        DatabaseHolder holder = new DatabaseHolder();
        holder.putTypeConverter(LocalDate.class, new LocalDateConverter.DB());
        holder.putTypeConverter(LocalDateTime.class, new LocalDateTimeConverter.DB());
        DatabaseDefinition definition = new DatabaseDefinition(flowConfig.getContext(),
                database.name() + ".db", database.version(), config != null ? config.modelNotifier() : null);
        definition.addModelAdapter(new FeedingEntry_Table(holder, definition));
        definition.addModelAdapter(new MilestoneEntry_Table(holder, definition));
        // Migration1 has no @Migration annotation; it takes the database from version 1 to 2.
        definition.addMigration(2, new Migration1(MilestoneEntry.class));
        databases.put(AppDatabase.class, definition);
        definition.getWritableDatabase();
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databases.get(databaseClass);
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        for (DatabaseDefinition definition : databases.values()) {
            if (definition.getModelAdapterForTable(table) != null) {
                return definition;
            }
        }
        throw new IllegalStateException("No database holds " + table + "; call FlowManager.init first");
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        return getModelAdapter(modelClass);
    }
}
