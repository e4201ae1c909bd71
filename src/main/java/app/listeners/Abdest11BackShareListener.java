/*
 * Click listener for Dini_Abdest_1_1 whose action, fixed at construction, picks back navigation or
 * sharing. Instances with different actions can serve one activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Dini_Abdest_1_1;

public final class Abdest11BackShareListener implements View.OnClickListener {
    public final Dini_Abdest_1_1 activity;
    public final int action;

    public Abdest11BackShareListener(final Dini_Abdest_1_1 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Action 0 goes back. Any other value opens a plain-text share of this app's store page
        // link, built from its package name.
        switch (action) {
            case 0: {
                // Behaves like the system Back key, including any onBackPressed override in the
                // activity.
                activity.onBackPressed();
                return;
            }
            default: {
                // No chooser or target is set, so the system resolves the text/plain ACTION_SEND
                // among installed apps. If none handles it, startActivity throws
                // ActivityNotFoundException.
                final String packageName = activity.getApplicationContext().getPackageName();
                final Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + packageName);
                sendIntent.setType("text/plain");
                activity.startActivity(sendIntent);
            }
        }
    }
}
