/*
 * Exercises the history screen, opened from the side menu, and the HistoryDao beneath it, under
 * Robolectric. Results are saved by typing names and pressing Go on a MainActivity. The history
 * list, its clear dialog and the DAO's insert and delete are then checked against what the
 * database holds. Opening history, like the other menu targets, waits behind an interstitial once
 * one has loaded.
 */
package com.ixrovel.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.ixrovel.lovecalculator.c.HistoryDao;
import com.ixrovel.lovecalculator.c.HistoryItem;
import com.ixrovel.lovecalculator.c.LoveCalculation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Opens history from the side menu, checks that the started intent names HistoryActivity, and
     * builds that screen from it, so the screen loads the rows already saved.
     */
    private static HistoryActivity openHistory(MainActivity main) {
        Screens.clickMenuItem(main, "History");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(HistoryActivity.class, opened).setup().get();
    }

    /**
     * Chooses Clear in the options menu and returns the confirmation dialog that this raises.
     */
    private static AlertDialog clear(HistoryActivity history) {
        shadowOf(history).clickMenuItem(R.id.action_clear);
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void historyListsSavedResultsByFirstName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.go(main, "Zoe", "Max");
        Screens.go(main, "Ann", "Bob");
        HistoryActivity history = openHistory(main);

        ListView list = history.findViewById(R.id.listHistory);
        // Zoe was saved first yet is listed second, because rows are sorted by first name; each
        // row's second name and score stay with it.
        assertEquals(Arrays.asList("Ann", "Zoe"), Screens.texts(list, R.id.txtName1));
        assertEquals(Arrays.asList("Bob", "Max"), Screens.texts(list, R.id.txtName2));
        // "Zoe" + "Max": 303 + 293 = 596, so 96.
        assertEquals(Arrays.asList("=60%", "=96%"), Screens.texts(list, R.id.txtPer));

        // Up finishes the history screen.
        shadowOf(history).clickMenuItem(android.R.id.home);
        assertTrue(history.isFinishing());
    }

    @Test
    public void historyWithAnInterstitialReadyOpensAfterItCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitForInterstitial();
        // With the interstitial ready, clicking History starts nothing; the history screen starts
        // only after the looper runs.
        Screens.menuItem(main, "History").performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void clearDeletesAllOnlyWhenConfirmed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.go(main, "Ann", "Bob");
        HistoryActivity history = openHistory(main);
        ListView list = history.findViewById(R.id.listHistory);

        AlertDialog dialog = clear(history);
        // Cancelling closes the dialog and keeps the row, both in the list's adapter and in the
        // database.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, history.database.getAll().size());

        // Confirming empties the list and the database alike.
        clear(history).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(history.database.getAll().isEmpty());
    }

    @Test
    public void daoInsertsWithNewIdsAndDeletesOneOrAll() {
        HistoryDao dao = new HistoryDao(RuntimeEnvironment.getApplication());
        dao.open();
        // insert returns the stored row with the calculation's fields and a new id.
        HistoryItem first = dao.insert(calculation("Ann", 60));
        HistoryItem second = dao.insert(calculation("Bea", 70));
        assertEquals("Ann", first.getName1());
        assertEquals(70, second.getPerc());
        assertTrue(second.getId() != first.getId());

        // Deleting one row leaves only the other, which is matched by its id.
        dao.delete(first);
        List<HistoryItem> left = dao.getAll();
        assertEquals(1, left.size());
        assertEquals(second.getId(), left.get(0).getId());

        dao.insert(calculation("Cal", 80));
        // delete(null) removes every row, here the two left: Bea and Cal.
        dao.delete(null);
        assertTrue(dao.getAll().isEmpty());
        dao.close();
    }

    /**
     * Builds a LoveCalculation in which only name1 and perc vary; the second name and the note are
     * fixed.
     */
    private static LoveCalculation calculation(String name1, int perc) {
        LoveCalculation calculation = new LoveCalculation();
        calculation.setName1(name1);
        calculation.setName2("Bob");
        calculation.setNote("note");
        calculation.setPerc(perc);
        return calculation;
    }
}
