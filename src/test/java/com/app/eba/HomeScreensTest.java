package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.listeners.BackgroundTask;
import app.listeners.QuizDbHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Start (Splash), the home grid (Adim) and its second form (AdimXL). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends FlowTestBase {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Covers Splash, the home grid Adim and AdimXL: default values written on first start, tile
     * routing, notice, share, exit, version and rating dialogs, and the offline launch. Splash
     * does its work on a BackgroundTask thread, so the test joins those threads before it checks
     * anything. Adim reacts to its extras and to the sayac counter row, and offline it shows an
     * error without moving the counter. The AdimXL test switches the locale to check both ways the
     * E-Okul tile opens, and restores it in finally.
     */
    @Test
    public void splashWritesDefaultsOnceAndOpensAdim() throws Exception {
        // Two runs: the first checks the defaults and then changes rastgele to '7'; the second
        // proves Splash leaves existing values alone, so column 5 stays "7".
        for (int run = 0; run < 2; run++) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.app.eba");
            assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
            Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
            // Every live BackgroundTask is joined so its database writes and the start of Adim are
            // done before idle and the assertions.
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t instanceof BackgroundTask) {
                    t.join();
                }
            }
            idle();
            // Adim is started without extras, so started returns null.
            assertNull(started(splash, Adim.class));
            assertTrue(splash.isFinishing());
            if (run == 0) {
                assertEquals(app.getString(R.string.gecisreklam), ads(1));
                assertEquals(app.getString(R.string.siradakireklam), ads(3));
                assertEquals("3", ads(5));
                assertEquals("1", ads(6));
                assertEquals("5", ads(18));
                // Column 20 gets today's date in dd/MM/yyyy on the first run.
                assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), ads(20));
                sql("UPDATE ads SET rastgele = '7' WHERE _id = 1");
            }
        }
        assertEquals("7", ads(5));
    }

    @Test
    public void tileOpensItsScreenAndEbaTvDialogButtonsAct() {
        // Tile 1 starts Test_1_1 with its title, and Adim finishes.
        Adim adim = homeTile(1);
        assertTrue(started(adim, Test_1_1.class).contains("bolum_1_1_isim=Test Çöz"));
        assertTrue(adim.isFinishing());

        // Tile 6 shows a dialog: the positive button opens a store search in the browser, and
        // tapping again and pressing negative only closes it.
        adim = homeTile(6);
        dialog("EBA TV");
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(viewed(adim).startsWith("https://play.google.com/store/search?q=EBA"));
        tap(adim, R.id.gridView1, 6);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(adim).getNextStartedActivity());
        assertFalse(adim.isFinishing());
    }

    @Test
    public void noticeShareAndExitButtonsAct() {
        // uyarino with the notice extras makes Adim show a dialog titled uyarititle, whose
        // positive button opens uyariapp in the browser.
        Adim adim = start(Adim.class, "uyarino", "1", "uyarititle", "Duyuru", "uyaritxt", "Yeni dersler eklendi.",
                "uyariapp", "https://www.eba.gov.tr");
        dialog("Duyuru");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://www.eba.gov.tr", viewed(adim));

        // rel2 shares the app's details address as ACTION_SEND text.
        adim.findViewById(R.id.rel2).performClick();
        Intent share = shadowOf(adim).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.app.eba", share.getStringExtra(Intent.EXTRA_TEXT));

        // Back asks exit_app: the negative button keeps Adim open and the positive one finishes
        // it.
        adim.onBackPressed();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(adim.isFinishing());
        adim.onBackPressed();
        assertEquals(app.getString(R.string.exit_app), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(adim.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdateOtherwiseToastShowsVersion() {
        // Equal versions "12" and "12" give the up-to-date toast with " v.12" and no dialog.
        start(Adim.class, "versiyonapk", "12", "versiyonurl", "12");
        assertEquals(app.getString(R.string.up_to_date_message) + " v.12", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With the counter row set to '1' first and versiyonapk 11 below versiyonurl 12, the
        // update dialog opens the app's details page.
        sql("UPDATE sayac SET kac = '1' WHERE _id = 1");
        Adim adim = start(Adim.class, "versiyonapk", "11", "versiyonurl", "12");
        dialog(app.getString(R.string.new_version_message_title));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/details?id=com.app.eba", viewed(adim));
    }

    @Test
    public void firstOnlineLaunchStepsCounterAndLaterOneAsksForRating() {
        // The first online start shows no dialog and moves counter column 1 to "2".
        start(Adim.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        QuizDbHelper helper = new QuizDbHelper(app);
        Cursor counter = helper.getCounter();
        SQLiteDatabase connection = helper.db;
        counter.moveToFirst();
        assertEquals("2", counter.getString(1));
        // Closing the helper must close its db connection, even after getAds has used it.
        helper.getAds().close();
        helper.close();
        assertFalse(connection.isOpen());

        // The next start asks enjoy_the_app, and the positive button opens the app's details page.
        Adim adim = start(Adim.class);
        dialog(app.getString(R.string.enjoy_the_app));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/details?id=com.app.eba", viewed(adim));
    }

    @Test
    public void offlineLaunchShowsConnectionErrorAndKeepsCounter() {
        // Offline, Adim shows persistent_connection_error; the positive button only closes it, and
        // the counter stays "1".
        offline();
        Adim adim = start(Adim.class);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.persistent_connection_error), shadowOf(error).getMessage().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(error.isShowing());
        assertFalse(adim.isFinishing());
        Cursor counter = new QuizDbHelper(app).getCounter();
        counter.moveToFirst();
        assertEquals("1", counter.getString(1));
    }

    @Test
    public void adimXlEokulGoesThroughAdsXOnlyInTurkishWithColumn9On() {
        // The locale is saved and put back in finally, so other tests keep the default.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("tr", "TR"));
            AdimXL xl = start(AdimXL.class);
            // Under the Turkish locale the container holds one child, and the first grid icon is
            // created from R.drawable.ccci.
            assertEquals(1, ((RelativeLayout) xl.findViewById(R.id.container)).getChildCount());
            GridView grid = xl.findViewById(R.id.gridView1);
            assertEquals(R.drawable.ccci, shadowOf(((ImageView) grid.getChildAt(0).findViewById(R.id.icon))
                    .getDrawable()).getCreatedFromResId());
            // Tile 5 goes to AdsX with gorev eokul, the E-Okul address and its title.
            tap(xl, R.id.gridView1, 5);
            String extras = started(xl, AdsX.class);
            assertTrue(extras.contains("gorev=eokul"));
            assertTrue(extras.contains("bolum_url=https://eokulyd.meb.gov.tr/"));
            assertTrue(extras.contains("bolum_3_1_isim=E-Okul"));

            // Under English the same tile opens the address in the browser, and AdimXL stays open.
            Locale.setDefault(Locale.ENGLISH);
            xl = start(AdimXL.class);
            tap(xl, R.id.gridView1, 5);
            assertEquals("https://eokulyd.meb.gov.tr/", viewed(xl));
            assertFalse(xl.isFinishing());
        } finally {
            Locale.setDefault(before);
        }
    }
}
