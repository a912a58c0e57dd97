/*
 * Keeps saved persons in one SQLite table through a single shared store, built on first use and
 * dropped by release. Each public static method fetches that store and works on the table. A write
 * that changed a row posts a change on PERSON_URI so observers can reload. Reads rebuild PersonMap
 * objects row by row and set their id field from _id, the same value savePerson gives after an
 * insert.
 */
package oms.mmc.user;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the saved persons in the "person" table and broadcasts each change on PERSON_URI. The ID
 * of a person is its row id.
 */
public class PersonStore {
    public static final Uri PERSON_URI = Uri
            .parse("content://oms.mmc.database.person.provider/person");

    /**
     * Shared by all callers; read and written only while holding the PersonStore class lock, in
     * getInstance and release.
     */
    static PersonStore instance = null;

    final PersonDbHelper dbHelper;
    final Context appContext;

    PersonStore(Context context) {
        // The application context, so the long-lived store holds on to no activity.
        appContext = context.getApplicationContext();
        dbHelper = new PersonDbHelper(appContext);
    }

    static PersonStore getInstance(Context context) {
        // The lock keeps two threads from each building a store, and so two database helpers, on
        // first use.
        synchronized (PersonStore.class) {
            if (instance == null) {
                instance = new PersonStore(context);
            }
            return instance;
        }
    }

    /**
     * Null when no person has this ID.
     */
    public static PersonMap getPerson(Context context, String id) {
        if (id == null) {
            return null;
        }
        // The ID is bound as an argument, not pasted into the SQL; an ID with no row gives an
        // empty list.
        List<PersonMap> list = getInstance(context).query("_id=?", new String[] { id });
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * All saved persons, in the order they were saved.
     */
    public static List<PersonMap> getPersons(Context context) {
        return getInstance(context).query(null, null);
    }

    /**
     * Inserts the person and gives it its ID.
     */
    public static void savePerson(Context context, PersonMap person) {
        PersonStore store = getInstance(context);
        ContentValues values = new ContentValues();
        values.put("name", person.getName());
        values.put("gender", person.getGender());
        values.put("datetime", person.getDateTime());
        values.put("type", person.getType());
        values.put("appid", person.appId);
        // insert gives -1 when the row could not be written; then the person keeps no ID and
        // nothing is broadcast.
        long rowId = store.dbHelper.getWritableDatabase().insert("person", null, values);
        if (rowId != -1) {
            person.id = String.valueOf(rowId);
            store.notifyChanged();
        }
    }

    public static void deletePerson(Context context, PersonMap person) {
        PersonStore store = getInstance(context);
        int count = store.dbHelper.getWritableDatabase().delete("person", "_id=?",
                new String[] { person.getID() });
        // Only a delete that removed a row tells observers; deleting the same person a second time
        // is silent.
        if (count > 0) {
            store.notifyChanged();
        }
    }

    /**
     * Closes the database; the next call opens it again.
     */
    public static void release() {
        synchronized (PersonStore.class) {
            if (instance != null) {
                // The instance is dropped after close, so the next getInstance builds a new helper
                // instead of reusing a closed one.
                instance.dbHelper.close();
                instance = null;
            }
        }
    }

    private List<PersonMap> query(String selection, String[] selectionArgs) {
        List<PersonMap> list = new ArrayList<PersonMap>();
        // Sorting by _id gives the save order, since AUTOINCREMENT hands out ever larger row ids.
        Cursor cursor = dbHelper.getReadableDatabase().query("person", null, selection,
                selectionArgs, null, null, "_id");
        while (cursor.moveToNext()) {
            PersonMap person = PersonMap.newInstance(
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getInt(cursor.getColumnIndex("gender")),
                    cursor.getLong(cursor.getColumnIndex("datetime")),
                    cursor.getInt(cursor.getColumnIndex("type")),
                    cursor.getString(cursor.getColumnIndex("appid")));
            person.id = cursor.getString(cursor.getColumnIndex("_id"));
            list.add(person);
        }
        cursor.close();
        return list;
    }

    private void notifyChanged() {
        // No observer is left out, and false asks for no sync.
        appContext.getContentResolver().notifyChange(PERSON_URI, null, false);
    }

    static class PersonDbHelper extends SQLiteOpenHelper {

        PersonDbHelper(Context context) {
            super(context, "oms_mmc_person.dat", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps a deleted person's id from being given to a later one.
            db.execSQL("CREATE TABLE person (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, "
                    + "gender INTEGER, datetime INTEGER, type INTEGER, appid TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
