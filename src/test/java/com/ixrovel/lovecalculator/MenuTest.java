/*
 * Checks MainActivity's side menu, a CalculatorActivity wrapped around the main screen. The tests
 * cover opening it from the title bar button or by a swipe, closing it with a click on the moved
 * content, and what its Home, Rate Me and Share items do. The menu's moves are 250 ms animations,
 * so each action is followed by a one-second idle of the main looper before any state is read.
 * Menu titles are found through their tv_title views, which count only while shown, so a closed
 * menu yields none.
 */
package com.ixrovel.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void menuButtonOpensMenuAndContentClickClosesIt() {
        View root = main.findViewById(R.id.btnGo).getRootView();
        // Both panels start GONE, so no menu title is shown.
        assertEquals(Collections.emptyList(), Screens.texts(root, R.id.tv_title));

        main.findViewById(R.id.title_bar_left_menu).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(main.slidingMenu.isMenuOpen());
        // The title bar button opens the first panel, with these five items in this order.
        assertEquals(Arrays.asList("Home", "Sms", "History", "Rate Me", "Share"),
                Screens.texts(root, R.id.tv_title));

        // The content is the Go button's grandparent. While the menu is open, a click on it is
        // handled, so performClick returns true, and the menu closes. The close animation brings
        // the scale back to 1.
        View content = (View) main.findViewById(R.id.btnGo).getParent().getParent();
        assertTrue(content.performClick());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(main.slidingMenu.isMenuOpen());
        assertEquals(Collections.emptyList(), Screens.texts(root, R.id.tv_title));
        assertEquals(1f, content.getScaleX(), 0f);
    }

    @Test
    public void swipeRightOpensTheFirstMenuAndTheDisabledSideStaysShut() {
        // The leftward swipe would open the second panel, but that side is disabled, so nothing
        // opens. The rightward swipe of 290 pixels passes the quarter-width mark and opens the
        // first panel.
        swipe(300, 10);
        assertFalse(main.slidingMenu.isMenuOpen());
        swipe(10, 300);
        assertTrue(main.slidingMenu.isMenuOpen());
        // Only the first panel's five items are shown.
        assertEquals(5, Screens.texts(main.slidingMenu, R.id.tv_title).size());
    }

    private void swipe(float fromX, float toX) {
        // The events go straight to the menu's dispatchTouchEvent, which keeps the down x and
        // decides on the up; both events are at y 200, 100 ms apart.
        main.slidingMenu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        main.slidingMenu.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, 200, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void homeOnlyClosesTheMenu() {
        // Home closes the menu and starts nothing.
        Screens.clickMenuItem(main, "Home");
        assertFalse(main.slidingMenu.isMenuOpen());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rateMeOpensTheStoreAppOrElseTheStorePage() {
        // Until checkActivities is turned on, Robolectric records a started intent whether or not
        // any activity resolves it, so the market link goes out as it is.
        Screens.clickMenuItem(main, "Rate Me");
        assertEquals(Uri.parse("market://details?id=com.ixrovel.lovecalculator"),
                shadowOf(main).getNextStartedActivity().getData());

        // No app takes market:// links: the web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that no activity resolves fails. Only the
        // web link is given a resolving activity here, so the second click falls back to it.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.ixrovel.lovecalculator"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        Screens.clickMenuItem(main, "Rate Me");
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void shareOffersTheAppText() {
        // Share starts a chooser holding the app's text and closes the menu.
        Screens.clickMenuItem(main, "Share");
        String text = Screens.sharedText(shadowOf(main).getNextStartedActivity());
        assertTrue(text, text.startsWith("Check out #LOVE CALCULATOR 2018 Android App."));
        assertFalse(main.slidingMenu.isMenuOpen());
    }
}
