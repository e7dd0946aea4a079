/*
 * Schema migration for the MilestoneEntry table that adds the derivate column and then sets it to
 * the default value on existing rows.
 */
package de.sydatia.babyapp.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration1 extends AlterTableMigration<MilestoneEntry> {

    public Migration1(Class<MilestoneEntry> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // Registers the new TEXT column so the ALTER TABLE runs during migration.
        addColumn(SQLiteType.TEXT, MilestoneEntry.DERIVATE_COLUMN_NAME);
    }

    @Override
    public void onPostMigrate() {
        super.onPostMigrate();
        // Runs after the column exists and sets every row's column to DERIVATE_DEFAULT_VALUE.
        // async() means the update runs in the background, not as part of the migration step
        // itself.
        SQLite.update(MilestoneEntry.class)
                .set(MilestoneEntry_Table.app_derivate.eq(MilestoneEntry.DERIVATE_DEFAULT_VALUE))
                .async()
                .execute();
    }
}
