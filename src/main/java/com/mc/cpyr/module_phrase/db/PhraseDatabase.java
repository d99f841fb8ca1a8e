package com.mc.cpyr.module_phrase.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.store.LocalStore;

/** The idiom puzzle module's Room database (its code is generated: {@link PhraseDatabase_Impl}). */
public abstract class PhraseDatabase extends RoomDatabase {

    public abstract LocalStore getPhraseDao();

    /** Deletes the rows of every table the database holds (not Android's and Room's own). */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name NOT IN (?, ?)",
                new Object[] {"table", "sqlite_%", "android_metadata", "room_master_table"})) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table.replace("`", "``") + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
