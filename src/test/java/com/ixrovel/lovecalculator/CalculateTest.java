/*
 * Drives the main screen's Go button under Robolectric and follows a result through the history
 * database, the counting result screen, its share button and the scoring helpers in LoveUtils.
 * Each test starts from a fresh MainActivity built in setUp, and go fills both names and returns
 * the activity that the click started, or null. The result screen counts up on the main looper one
 * step per 50 ms, so tests advance that looper by a number of such ticks before reading the count,
 * the toast and the vibration. Interstitial tests first idle a second so that the ad loaded on
 * creation is ready, then expect nothing to start until the looper runs again.
 */
package com.ixrovel.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixrovel.lovecalculator.c.HistoryDao;
import com.ixrovel.lovecalculator.c.HistoryItem;
import com.ixrovel.lovecalculator.c.LoveCalculation;
import com.ixrovel.lovecalculator.util.AppConstants;
import com.ixrovel.lovecalculator.util.LoveUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CalculateTest {

    /**
     * The suffix that the result screen appends to a shared text, after the quoted note; the share
     * test builds its expected string from it.
     */
    private static final String VIA =
            " \n-via #LOVE CALCULATOR 2018  http://play.google.com/store/apps/details?id=com.ixrovel.lovecalculator";

    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns null when the click started nothing, as after a name error or while an interstitial
     * is pending; getNextStartedActivity also takes the intent off Robolectric's queue, so a
     * second call does not see it again.
     */
    private Intent go(String name1, String name2) {
        Screens.go(main, name1, name2);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Opens its own DAO on the app's database, so it reads the rows that the screen's Go click
     * saved.
     */
    private List<HistoryItem> history() {
        HistoryDao dao = new HistoryDao(main);
        dao.open();
        return dao.getAll();
    }

    /** The text of the custom toast the counter shows at its end. */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtToast))
                .getText().toString();
    }

    /** The share button, which stands just before the banner's container. */
    private static View shareButton(ResultActivity result) {
        // Finds the banner's container llll, then takes the child one place before it in the same
        // parent as the share button; if that layout order changes, this returns some other view.
        ViewGroup screen = (ViewGroup) result.findViewById(R.id.llll).getParent();
        return screen.getChildAt(screen.indexOfChild(result.findViewById(R.id.llll)) - 1);
    }

    @Test
    public void goSavesTheScoreAndTheResultScreenCountsUpToIt() {
        Intent shown = go("Ann", "Bob");
        assertEquals(ResultActivity.class.getName(), shown.getComponent().getClassName());
        LoveCalculation sent = (LoveCalculation) shown.getSerializableExtra(AppConstants.resultKey);
        // 60 is what calculateLove gives for Ann and Bob. The note is picked from the sms string
        // array rather than fixed, so only its membership in that array is checked.
        assertEquals(60, sent.getPerc());
        List<String> messages = Arrays.asList(main.getResources().getStringArray(R.array.sms));
        assertTrue(messages.contains(sent.getNote()));

        // One Go saves exactly one row, holding both names, the score and the very note that was
        // sent on.
        List<HistoryItem> saved = history();
        assertEquals(1, saved.size());
        assertEquals("Ann", saved.get(0).getName1());
        assertEquals("Bob", saved.get(0).getName2());
        assertEquals(60, saved.get(0).getPerc());
        assertEquals(sent.getNote(), saved.get(0).getNote());

        // The result screen is built from the intent that Go started, so it reads the
        // LoveCalculation extra.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shown).setup().get();
        assertEquals("Ann\nBob", ((TextView) result.findViewById(R.id.txtName)).getText().toString());
        assertEquals(sent.getNote(), ((TextView) result.findViewById(R.id.txtQuotes)).getText().toString());

        // The count moves one step per 50 ms, as the one-tick check in the next test shows, so 61
        // ticks let it climb to 60 and finish before the checks below read the screen.
        ShadowLooper.idleMainLooper(61 * 50, TimeUnit.MILLISECONDS);
        assertTrue(((ViewGroup) result.findViewById(R.id.llll)).getChildAt(0) instanceof AdView);
        // The banner leaves the message its room on the screen.
        assertTrue(result.findViewById(R.id.txtQuotes).getHeight() > 0);
        assertEquals(Arrays.asList(sent.getNote()),
                Screens.texts(result.getWindow().getDecorView(), R.id.txtQuotes));
        assertEquals("60", ((TextView) result.findViewById(R.id.txtResult)).getText().toString());
        // The toast at the end of the count carries the band message for the final 60.
        assertEquals("Delightful!", toastText());
        Vibrator vibrator = (Vibrator) result.getSystemService(Context.VIBRATOR_SERVICE);
        // Robolectric's shadow vibrator records the length of the last vibration.
        assertEquals(500, shadowOf(vibrator).getMilliseconds());

        // Up in the action bar finishes the screen.
        shadowOf(result).clickMenuItem(android.R.id.home);
        assertTrue(result.isFinishing());
    }

    @Test
    public void leavingTheResultScreenMidCountGoesOnFromThereOnReturn() {
        ActivityController<ResultActivity> screen =
                Robolectric.buildActivity(ResultActivity.class, go("Ann", "Bob")).setup();
        TextView counter = screen.get().findViewById(R.id.txtResult);
        // After 20 ticks the count is partway. Pausing and stopping the screen must freeze it, so
        // a further 61 ticks leave the text unchanged.
        ShadowLooper.idleMainLooper(20 * 50, TimeUnit.MILLISECONDS);
        screen.pause().stop();
        String shown = counter.getText().toString();
        ShadowLooper.idleMainLooper(61 * 50, TimeUnit.MILLISECONDS);
        assertEquals(shown, counter.getText().toString());

        // On return the background animation runs again, and one 50 ms tick adds exactly one to
        // the frozen value. Counting therefore resumes where it stopped rather than from 0, and it
        // still ends at 60 with its toast.
        screen.restart().resume();
        assertTrue(((AnimationDrawable) counter.getBackground()).isRunning());
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(Integer.parseInt(shown) + 1, Integer.parseInt(counter.getText().toString()));
        ShadowLooper.idleMainLooper(61 * 50, TimeUnit.MILLISECONDS);
        assertEquals("60", counter.getText().toString());
        assertEquals("Delightful!", toastText());
    }

    @Test
    public void aResultScreenOpenedWithoutAResultCountsToTheDefaultPercent() {
        // Built with no intent, so the screen has no LoveCalculation extra to read.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // 76 ticks give the count room to finish, and the toast then reads Magnificent!, the band
        // message for the screen's default.
        ShadowLooper.idleMainLooper(76 * 50, TimeUnit.MILLISECONDS);
        assertEquals("Magnificent!", toastText());
        shareButton(result).performClick();
        // With no result to share, the share button starts nothing.
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    @Test
    public void goWithAnInterstitialReadyShowsTheResultAfterItCloses() {
        // Once the interstitial is ready, Go shows it instead of starting the result, so go
        // returns null.
        Screens.waitForInterstitial();
        assertNull(go("Ann", "Bob"));
        // After the pending main-looper work runs, the result screen starts, carrying the same
        // calculation.
        ShadowLooper.idleMainLooper();
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("Ann", ((LoveCalculation) shown.getSerializableExtra(AppConstants.resultKey)).getName1());
    }

    @Test
    public void missingNamesSetAnErrorAndNothingOpens() {
        // A name made only of blanks counts as missing, just as an empty one does. Each case puts
        // its own message on the field at fault.
        assertNull(go("  ", "Bob"));
        assertEquals("Please enter your name",
                ((EditText) main.findViewById(R.id.edtName1)).getError().toString());
        assertNull(go("Ann", ""));
        assertEquals("Please enter partner's name",
                ((EditText) main.findViewById(R.id.edtName2)).getError().toString());
        // Neither of the failed Go clicks saved a row.
        assertTrue(history().isEmpty());
    }

    @Test
    public void calculateLoveRaisesLowSumsIntoFiftyToNinety() {
        // "Ann" + "Bob": 285 + 275 = 560, 60 stays as it is, in either order.
        assertEquals(60, LoveUtils.calculateLove("Ann", "Bob"));
        assertEquals(60, LoveUtils.calculateLove("Bob", "Ann"));
        // 'e' + 'd': 201, so 1, below 10: 50 + 3.
        assertEquals(53, LoveUtils.calculateLove("e", "d"));
        // 'A' + 'A': 130, so 30: 80.
        assertEquals(80, LoveUtils.calculateLove("A", "A"));
        // 'A' + 'P': 145, so 45: 95 is above 90 and becomes 77.
        assertEquals(77, LoveUtils.calculateLove("A", "P"));
    }

    @Test
    public void loveMessageFollowsTheBands() {
        // One score from inside each band, lowest band first; each must map to the message at the
        // same index.
        int[] scores = {5, 20, 40, 55, 65, 75, 85, 95};
        String[] messages = {"Ohh!", "fascinating!", "attractive!", "Charming!", "Delightful!",
                "Magnificent!", "Marvelous!", "lovely!"};
        for (int i = 0; i < scores.length; i++) {
            assertEquals(messages[i], LoveUtils.getLoveMessage(scores[i]));
        }
    }

    @Test
    public void shareOffersTheResultTextAtOnceOrAfterTheInterstitial() {
        Intent shown = go("Ann", "Bob");
        String note = ((LoveCalculation) shown.getSerializableExtra(AppConstants.resultKey)).getNote();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shown).setup().get();
        // The shared text is the band message, then a line of the form name1 + name2 = perc%, then
        // the note after a space and an opening quote, then VIA.
        String expected = "Delightful!\nAnn + Bob = 60%\n \"" + note + VIA;

        View shareButton = shareButton(result);
        // The looper has not been idled since the screens were created, so no interstitial is
        // ready and the click starts the chooser at once.
        shareButton.performClick();
        assertEquals(expected, Screens.sharedText(shadowOf(result).getNextStartedActivity()));

        // After the wait the interstitial is ready. The click then starts nothing until the looper
        // runs, and the chooser that follows carries the same text.
        Screens.waitForInterstitial();
        shareButton.performClick();
        assertNull(shadowOf(result).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(expected, Screens.sharedText(shadowOf(result).getNextStartedActivity()));
    }
}
