package com.ixrovel.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: finding the side menu's items, waiting for the stand-in interstitial, and
 * reading what a share chooser carries.
 */
final class Screens {

    private Screens() {
    }

    /** Types both names on the main screen and presses Go. */
    static void go(MainActivity main, String name1, String name2) {
        ((EditText) main.findViewById(R.id.edtName1)).setText(name1);
        ((EditText) main.findViewById(R.id.edtName2)).setText(name2);
        main.findViewById(R.id.btnGo).performClick();
    }

    /** Lets the stand-in interstitial that the screen loaded on creation become ready. */
    static void waitForInterstitial() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The shown texts of every view under root with the given id, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<String>();
        collect(root, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getId() == id && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    /** Opens the side menu from the title bar and clicks its item with that title. */
    static void clickMenuItem(MainActivity main, String title) {
        menuItem(main, title).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Opens the side menu from the title bar and finds its item with that title. */
    static View menuItem(MainActivity main, String title) {
        main.findViewById(R.id.title_bar_left_menu).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View item = findMenuItem(main.findViewById(R.id.btnGo).getRootView(), title);
        if (item == null) {
            fail("no menu item " + title);
        }
        return item;
    }

    private static View findMenuItem(View view, String title) {
        if (view.getId() == R.id.tv_title && title.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent().getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findMenuItem(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text that a share chooser offers. */
    static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
