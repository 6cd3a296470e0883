/*
 * Follows the SMS messages screen: its list comes from the sms string array, a tapped row opens
 * ShareActivity with that message filled in, and the message is shared from there through a
 * chooser. row reads an adapter item, and tap clicks a row through a view made by the adapter, as
 * a touch would. Once the interstitial is ready, a tap starts nothing until the main looper runs.
 */
package com.ixrovel.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ixrovel.lovecalculator.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmsTest {

    /**
     * The adapter's items are the message strings themselves.
     */
    private static String row(ListView list, int position) {
        return (String) list.getAdapter().getItem(position);
    }

    /**
     * The position is passed as the row id as well.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void smsItemListsTheMessagesAndATappedOneIsShared() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.clickMenuItem(main, "Sms");
        Intent opened = shadowOf(main).getNextStartedActivity();
        SMSActivity sms = Robolectric.buildActivity(SMSActivity.class, opened).setup().get();

        ListView list = sms.findViewById(R.id.listSms);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(row(list, i));
        }
        List<String> messages = Arrays.asList(sms.getResources().getStringArray(R.array.sms));
        // The list holds as many rows as the array has messages, and the same set of them; their
        // order is not compared.
        assertEquals(messages.size(), rows.size());
        assertEquals(new HashSet<String>(messages), new HashSet<String>(rows));
        // The rows that the screen itself lays out, in order.
        List<String> shown = Screens.texts(list, R.id.txtSms);
        assertTrue(shown.size() > 0);
        // The shown rows match the adapter's first rows, in order.
        assertEquals(rows.subList(0, shown.size()), shown);

        tap(list, 2);
        Intent toShare = shadowOf(sms).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), toShare.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, toShare).setup().get();
        // The share screen opens with the tapped message in its edit field.
        assertEquals(row(list, 2), ((EditText) share.findViewById(R.id.edtShare)).getText().toString());

        share.findViewById(R.id.btnShare).performClick();
        String text = Screens.sharedText(shadowOf(share).getNextStartedActivity());
        // The chooser's text starts with the message, followed by the app's via suffix.
        assertTrue(text, text.startsWith(row(list, 2) + " \n-via #LOVE CALCULATOR 2018"));

        // Up finishes the share screen.
        shadowOf(share).clickMenuItem(android.R.id.home);
        assertTrue(share.isFinishing());
    }

    @Test
    public void rowTappedWithAnInterstitialReadyOpensAfterItCloses() {
        // The SMS screen is built directly, and after the wait its own interstitial is the one
        // that is ready.
        SMSActivity sms = Robolectric.buildActivity(SMSActivity.class).setup().get();
        ListView list = sms.findViewById(R.id.listSms);
        Screens.waitForInterstitial();

        tap(list, 3);
        assertNull(shadowOf(sms).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        Intent toShare = shadowOf(sms).getNextStartedActivity();
        // The tapped message travels in the smsKey extra.
        assertEquals(row(list, 3), toShare.getStringExtra(AppConstants.smsKey));
    }
}
