/*
 * Holds a DatabaseHelper for the app database; open() fetches a writable database into db and
 * close() closes the helper along with any database it opened.
 */
package com.ixrovel.lovecalculator.c;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixrovel.lovecalculator.b.DatabaseHelper;

public class DatabaseManager {
    private SQLiteDatabase db;
    private DatabaseHelper helper;

    public DatabaseManager(Context context) {
        helper = new DatabaseHelper(context);
    }

    public void close() {
        helper.close();
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

}
