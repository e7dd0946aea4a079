/*
 * Declares the DBFlow database, giving its file name and schema version.
 */
package de.sydatia.babyapp.db;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {

    public static final String NAME = "baby2";

    public static final int VERSION = 2;
}
