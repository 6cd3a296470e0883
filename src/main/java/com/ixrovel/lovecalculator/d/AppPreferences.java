package com.ixrovel.lovecalculator.d;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private String preferenceTag = "PreferanceManager";
    private String prefsFileName = "LoveCalApp";
    private String trackHistoryKey = "TrackUserHisotry";

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        // Mode 0 equals Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences(prefsFileName, 0);
        editor = prefs.edit();
    }

    public boolean isTrackingHistory() {
        // Tracking is on by default: true is returned until the key has been stored.
        return prefs.getBoolean(trackHistoryKey, true);

    }

}
