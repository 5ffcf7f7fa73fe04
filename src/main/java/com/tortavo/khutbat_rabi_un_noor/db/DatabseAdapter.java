/*
 * Stores bookmarks in a SQLite table holding an autoincrement id, a title and the page as text,
 * through a private SQLiteOpenHelper that creates the table the first time the database file is
 * opened. Callers construct it, call open() to get the writable database, insert or query, then
 * call close(); insertBookMark and getAllBookMark both rely on open() having set db first.
 */
package com.tortavo.khutbat_rabi_un_noor.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the saved bookmarks in one table: a title and the page it opens, as text.
 */
public class DatabseAdapter {
    static final String DATABASE_NAME = "bookmarks.db";
    static final int DATABASE_VERSION = 1;
    static final String TABLE_BOOKMARK = "bookmark";
    static final String KEY_ID = "_id";
    static final String KEY_BOOKMARK_TITLE = "key_bookmark_title";
    static final String KEY_BOOKMARK_PAGE = "key_bookmark_page";

    private final DatabaseHelper helper;
    /**
     * Null until open() runs, and every insert and query goes through it.
     */
    private SQLiteDatabase db;

    public DatabseAdapter(Context context) {
        helper = new DatabaseHelper(context);
    }

    public DatabseAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    /**
     * The page is saved as text, so page 347 is stored as "347"; insert returns the new row id, or
     * -1 if the row could not be written.
     */
    public long insertBookMark(String title, int page) {
        ContentValues values = new ContentValues();
        values.put(KEY_BOOKMARK_TITLE, title);
        values.put(KEY_BOOKMARK_PAGE, String.valueOf(page));
        return db.insert(TABLE_BOOKMARK, null, values);
    }

    /** All bookmarks in the order they were saved. */
    public Cursor getAllBookMark() {
        // Ordering by the autoincrement id gives the oldest bookmark first, and the cursor's
        // columns come back as id, title, page in that order.
        return db.query(TABLE_BOOKMARK, new String[]{KEY_ID, KEY_BOOKMARK_TITLE, KEY_BOOKMARK_PAGE},
                null, null, null, null, KEY_ID);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file does not exist yet, so changing this statement does
            // not alter a table that already exists.
            db.execSQL("CREATE TABLE " + TABLE_BOOKMARK + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + KEY_BOOKMARK_TITLE + " TEXT, " + KEY_BOOKMARK_PAGE + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
