package de.sydatia.babyapp.clinicguide.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import de.sydatia.babyapp.clinicguide.tasks.Clinic;

import java.util.ArrayList;

/**
 * Local database of the clinics the user has marked or written notes for. One row per clinic: the
 * favourite flag, the notes and the whole clinic as JSON, so the favourites list can be shown
 * without a search. A row is kept when the favourite flag is cleared, so its notes stay.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "clinic_favourites.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_FAVOURITES = "favourites";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_CLINIC_KEY = "clinic_key";
    private static final String COLUMN_IS_FAVOURITE = "is_favourite";
    private static final String COLUMN_NOTES = "notes";
    private static final String COLUMN_CLINIC = "clinic";

    private static final String WHERE_CLINIC_KEY = COLUMN_CLINIC_KEY + " = ?";

    private final Gson gson = new Gson();

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITES + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_CLINIC_KEY + " TEXT NOT NULL UNIQUE, "
                + COLUMN_IS_FAVOURITE + " INTEGER NOT NULL DEFAULT 0, "
                + COLUMN_NOTES + " TEXT, "
                + COLUMN_CLINIC + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists so far.
    }

    /**
     * Number of clinics marked as favourite. Rows that only hold notes don't count.
     */
    public int getFavouriteEntryCount() {
        try (SQLiteDatabase db = getReadableDatabase()) {
            return (int) DatabaseUtils.queryNumEntries(db, TABLE_FAVOURITES,
                    COLUMN_IS_FAVOURITE + " = ?", new String[]{"1"});
        }
    }

    /**
     * The stored copy of the clinic with its favourite flag and notes, or null when it has no row.
     */
    public Clinic getFavouriteEntry(Clinic clinic) {
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query(TABLE_FAVOURITES, null, WHERE_CLINIC_KEY,
                     new String[]{getKey(clinic)}, null, null, null)) {
            return cursor.moveToFirst() ? readClinic(cursor) : null;
        }
    }

    /**
     * All clinics marked as favourite, in the order they were first stored.
     */
    public ArrayList<Clinic> getFavouriteEntries() {
        ArrayList<Clinic> clinics = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query(TABLE_FAVOURITES, null, COLUMN_IS_FAVOURITE + " = ?",
                     new String[]{"1"}, null, null, COLUMN_ID)) {
            while (cursor.moveToNext()) {
                clinics.add(readClinic(cursor));
            }
        }
        return clinics;
    }

    /**
     * True when the clinic has a row, favourite or not. Callers use it to choose between
     * {@link #updateFavourite(Clinic)} and {@link #addToFavourite(Clinic)}.
     */
    public boolean isClincFavourite(Clinic clinic) {
        try (SQLiteDatabase db = getReadableDatabase()) {
            return DatabaseUtils.queryNumEntries(db, TABLE_FAVOURITES, WHERE_CLINIC_KEY,
                    new String[]{getKey(clinic)}) > 0;
        }
    }

    public void updateFavourite(Clinic clinic) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.update(TABLE_FAVOURITES, toContentValues(clinic), WHERE_CLINIC_KEY,
                    new String[]{getKey(clinic)});
        }
    }

    public void addToFavourite(Clinic clinic) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.insert(TABLE_FAVOURITES, null, toContentValues(clinic));
        }
    }

    private ContentValues toContentValues(Clinic clinic) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_CLINIC_KEY, getKey(clinic));
        values.put(COLUMN_IS_FAVOURITE, clinic.isFavourite ? 1 : 0);
        values.put(COLUMN_NOTES, clinic.notes);
        values.put(COLUMN_CLINIC, gson.toJson(clinic));
        return values;
    }

    private Clinic readClinic(Cursor cursor) {
        Clinic clinic = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CLINIC)), Clinic.class);
        clinic.isFavourite = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_FAVOURITE)) == 1;
        String notes = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NOTES));
        clinic.notes = notes != null ? notes : "";
        return clinic;
    }

    /**
     * The clinic data has no id, so name, street and postcode identify a clinic.
     */
    private static String getKey(Clinic clinic) {
        return clinic.AVeroffentlichungKurz + "|" + clinic.AVeroffentlichungStr + "|" + clinic.AVeroffentlichungPLZ;
    }
}
