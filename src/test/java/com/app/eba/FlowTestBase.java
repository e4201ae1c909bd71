/*
 * Gives the screen-flow tests shared steps: open a screen, read and follow what it started, tap
 * list rows, click views and dialog buttons, and read texts or the ads row. Each action ends with
 * idle, so the work the screen posts to the main looper, such as dialogs, toasts and started
 * screens, is done before anything is asserted. next, follow, started and viewed each take the
 * head of Robolectric's queue of started intents, so each started intent can be checked only once.
 * The database helpers build a new QuizDbHelper on the application context on every call, so sql
 * writes and ads reads reach the same data the screens use.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.TextView;

import app.listeners.QuizDbHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps of the screen flows: open and follow started screens, tap rows and dialogs, read texts and Db25. */
abstract class FlowTestBase {

    static void idle() {
        // Runs every task now queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, resume and visible before idle runs its
        // posted work.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** An intent holding the given extras, given as name, value pairs. */
    static Intent extras(String... extras) {
        Intent intent = new Intent();
        // Values are read in name, value pairs, so ("a", "1", "b") throws on the last name.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    static <T extends Activity> T start(Class<T> screen, String... extras) {
        return open(screen, extras(extras));
    }

    /** Checks the class of the screen that from started and returns the intent it was given. */
    static Intent next(Activity from, Class<?> screen) {
        // Taking the intent removes it, so a later call sees the next one; null fails with the
        // name of the screen that started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        // Only the component's class name is compared, not the extras.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Checks the class of the screen that from started and opens it with the intent it was given. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(screen, next(from, screen));
    }

    /** Checks the class of the screen that from started; its extras as text, null without extras. */
    static String started(Activity from, Class<?> screen) {
        Bundle extras = next(from, screen).getExtras();
        // The tests match key=value pieces of this text with contains.
        return extras == null ? null : extras.toString();
    }

    /** The address that from opened in the browser. */
    static String viewed(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }

    /** Passes the AdsX gate: it goes on at once, or, while its interstitial is up, on Back. */
    static <T extends Activity> T throughAdsX(Activity from, Class<T> screen) {
        AdsX gate = follow(from, AdsX.class);
        // peek leaves the intent queued; if the gate already forwarded, follow reads it, and
        // otherwise Back releases it.
        if (shadowOf(gate).peekNextStartedActivity() == null) {
            gate.onBackPressed();
        }
        return follow(gate, screen);
    }

    static void tap(Activity activity, int listId, int position) {
        AbsListView list = activity.findViewById(listId);
        // The row view is built from the adapter and passed with its position and id, so the item
        // click listener runs without a layout pass.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Taps the row at position and opens the screen it started, checked to be screen. */
    static <T extends Activity> T pick(Activity from, int listId, int position, Class<T> screen) {
        tap(from, listId, position);
        return follow(from, screen);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The latest dialog, checked to carry title. */
    static AlertDialog dialog(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The title is compared as text, so a dialog without a title fails here.
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    /** Presses button which of the latest dialog. */
    static void press(int which) {
        // which is a DialogInterface button constant such as BUTTON_POSITIVE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int rows(Activity activity, int listId) {
        return ((AbsListView) activity.findViewById(listId)).getAdapter().getCount();
    }

    /** The text the row at position shows in its view with id textId. */
    static String row(Activity activity, int listId, int position, int textId) {
        AbsListView list = activity.findViewById(listId);
        // Builds a new view for the row, which reflects the adapter's data rather than what is on
        // screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, screens that query ConnectivityManager see none.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Adim, with the home tile at position tapped. */
    static Adim homeTile(int position) {
        Adim home = open(Adim.class, new Intent());
        // Opens Adim without extras and taps the grid tile, leaving its started screen or dialog
        // to be checked.
        tap(home, R.id.gridView1, position);
        return home;
    }

    /** Column column of the ads row. */
    static String ads(int column) {
        // Reads only the first row of getAds; column is a zero-based index into it.
        Cursor c = new QuizDbHelper(RuntimeEnvironment.getApplication()).getAds();
        c.moveToFirst();
        return c.getString(column);
    }

    static void sql(String statement) {
        new QuizDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(statement);
    }
}
