/*
 * Scores how well two names match and builds the texts and popups around that score. calculateLove
 * sums the character codes of both names and keeps the last two digits. It passes scores under 50
 * through adjustScore, so the value returned always lands between 50 and 99. getLoveMessage turns
 * a score into a word. The share helpers send plain text through the system chooser, and showToast
 * shows a message in a custom layout.
 */
package com.ixrovel.lovecalculator.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrovel.lovecalculator.R;

public class LoveUtils {

    //adjust score
    static int adjustScore(int p) {
        Log.d("test", "adjust original result:" + p);
        // Only reached for scores under 50. For example, 5 becomes 50 + 15 = 65, and 20 becomes
        // 70.
        p = (p < 10) ? (50 + p * 3) : (p + 50);
        // Inputs from 41 to 49 would land between 91 and 99 here, so they are pinned to 77.
        // Together with the step above, every result falls between 50 and 90.
        p = (p > 90) ? 77 : p;
        return p;

    }

    //calculating love
    public static int calculateLove(String name1, String name2) {

        char[] array1 = name1.toCharArray();
        char[] array2 = name2.toCharArray();
        int count1 = 0, i;
        // Adds up the UTF-16 code units. Swapping the two names gives the same score.
        for (i = 0; i < name1.length(); i++) {

            count1 = count1 + array1[i];
        }

        int count2 = 0;
        for (i = 0; i < name2.length(); i++) {

            count2 = count2 + array2[i];
        }

        // Example: "A" (65) and "B" (66) give 131 % 100 = 31, which is then raised to 81. Two
        // empty names give 0, which becomes 50.
        int c = (count1 + count2) % 100;

        Log.d("test", "%=" + c);
        if (c < 50) {
            c = adjustScore(c);
        }
        return c;
    }

    public static void shareApp(Context context) {
        String text = "Check out #LOVE CALCULATOR 2018 Android App. \n " +
                "Love Calculator app is for calculating love compatibility of you and your partner." +
                "\n**Features**\nLove quotes/SMS\nDaily quotes/SMS\nHistory\nShare" + " \n\n Visit: " + AppConstants.playStoreUrl;

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        // The chooser is titled with the app name and needs a context that can start an activity.
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.app_name)));
    }

    public static void shareResult(Context context, String text) {
        // Unlike shareApp, the link is built from the running package name rather than from
        // AppConstants.playStoreUrl.
        String finalText = text + " \n-via #LOVE CALCULATOR 2018  http://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "LOVE CALCULATOR 2018");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, finalText);
        context.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    public static String getLoveMessage(int p) {
        String affection;

        // Works in bands of ten, so 77 gives "Magnificent!". Anything 90 or above falls through to
        // "lovely!".
        if (p < 10) affection = "Ohh!";
        else if (p >= 10 && p < 30) affection = "fascinating!";
        else if (p >= 30 && p < 50) affection = "attractive!";
        else if (p >= 50 && p < 60) affection = "Charming!";
        else if (p >= 60 && p < 70) affection = "Delightful!";
        else if (p >= 70 && p < 80) affection = "Magnificent!";
        else if (p >= 80 && p < 90) affection = "Marvelous!";
        else affection = "lovely!";

        return affection;
    }

    //custom toast
    public static void showToast(Context context, String message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent and must contain txtToast, or the next line fails.
        final View toastView = inflater.inflate(R.layout.toast, null);

        TextView txtMessage = toastView.findViewById(R.id.txtToast);
        txtMessage.setText(message);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setView(toastView);
        toast.show();

    }
}
