/*
 * Reads and writes rows of the history table. open() must be called before insert, delete or
 * getAll, because db is assigned only there, and close() afterwards. Each read maps a cursor row
 * to a HistoryItem through readRecord, which copies the id, names, note and percentage but not
 * dateTime.
 */
package com.ixrovel.lovecalculator.c;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixrovel.lovecalculator.b.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HistoryDao {
    private SQLiteDatabase db;
    private DatabaseHelper helper;

    public HistoryDao(Context context) {
        helper = new DatabaseHelper(context);
    }

    /**
     * Looks columns up by name, so any query that returns these five columns works whatever their
     * order; the cursor must already be on a row.
     */
    private HistoryItem readRecord(Cursor cursor) {
        HistoryItem item = new HistoryItem();
        item.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        item.setNote(cursor.getString(cursor.getColumnIndex("note")));
        item.setName1(cursor.getString(cursor.getColumnIndex("name1")));
        item.setName2(cursor.getString(cursor.getColumnIndex("name2")));
        item.setPerc(cursor.getInt(cursor.getColumnIndex("perc")));

        return item;
    }

    public HistoryItem insert(LoveCalculation loveCal) {
        // The timestamp uses the default locale and time zone: abbreviated month, day, a comma,
        // year, then 24-hour hours and minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy HH:mm");

        String currentDateTimeString = sdf.format(new Date());
        ContentValues cv = new ContentValues();
        cv.put("note", loveCal.getNote());
        cv.put("name1", loveCal.getName1());
        cv.put("name2", loveCal.getName2());
        cv.put("perc", loveCal.getPerc());
        cv.put("dateTime", currentDateTimeString);

        long id = db.insert("history", null, cv);

        // Reads the new row back by the id db.insert returned, so the caller gets the stored
        // values together with the generated _id.
        Cursor cursor = db.query("history", null, "_id = " + id, null, null,
                null, null);
        cursor.moveToFirst();

        HistoryItem item = readRecord(cursor);
        cursor.close();

        return item;
    }

    public void close() {
        helper.close();
    }

    public void delete(HistoryItem item) {

        // A null item clears the whole history table; otherwise only the row with that item's id
        // is removed.
        if (item == null) {
            db.delete("history", null, null);
        } else {
            long id = item.getId();
            System.out.println("note deleted with id: " + id);
            db.delete("history", "_id = " + id, null);
        }
    }

    public ArrayList<HistoryItem> getAll() {
        ArrayList<HistoryItem> items = new ArrayList<HistoryItem>();
        // Rows are sorted by name1 ascending; on an empty table the cursor is already after the
        // last row, so the loop adds nothing.
        Cursor cursor = db.query("history", null, null, null, null, null,
                "name1 ASC");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            HistoryItem item = readRecord(cursor);
            items.add(item);
            cursor.moveToNext();
        }

        cursor.close();
        return items;
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

}
