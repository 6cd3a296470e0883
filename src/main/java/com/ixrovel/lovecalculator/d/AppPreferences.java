/*
 * Reads app settings from the private shared-preferences file LoveCalApp.
 */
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
        prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean isTrackingHistory() {
        // Returns true when the TrackUserHisotry key has never been written, so history tracking
        // is on by default.
        return prefs.getBoolean(trackHistoryKey, true);

    }

}
