/*
 * Opens or creates the SQLite database lovecalculator_db at schema version 1, with a users table
 * and a history table that has the same columns plus dateTime.
 */
package com.ixrovel.lovecalculator.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "lovecalculator_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.e("test", "db created");
        db.execSQL("create table IF NOT EXISTS users(_id integer primary key autoincrement, name1 text, name2 text, note text, perc integer);");
        db.execSQL("create table IF NOT EXISTS history(_id integer primary key autoincrement, name1 text, name2 text, note text, dateTime text, perc integer);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
