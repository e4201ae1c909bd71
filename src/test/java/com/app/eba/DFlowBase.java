package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the dictionary, poem and math-tip flows: open started screens, tap rows, read texts. */
abstract class DFlowBase {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Checks the class of the screen that from started and opens it with the intent it was given. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** Passes the AdsX gate: it goes on at once, or, while its interstitial is up, on Back. */
    static <T extends Activity> T throughAdsX(Activity from, Class<T> screen) {
        AdsX gate = follow(from, AdsX.class);
        if (shadowOf(gate).peekNextStartedActivity() == null) {
            gate.onBackPressed();
        }
        return follow(gate, screen);
    }

    static void tap(Activity activity, int listId, int position) {
        AbsListView list = activity.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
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
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Adim, with the home tile at position tapped. */
    static Adim homeTile(int position) {
        Adim home = open(Adim.class, new Intent());
        tap(home, R.id.gridView1, position);
        return home;
    }
}
