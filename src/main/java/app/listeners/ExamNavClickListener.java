/*
 * Handles clicks on a Yazili_1_5 screen by a mode chosen at construction: mode 1 goes back, mode 2
 * starts a SEND intent built from the store URL prefix and the app's package name, and mode 0 does
 * nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Yazili_1_5;
import com.google.android.gms.internal.ads.Oc;

public final class ExamNavClickListener implements View.OnClickListener {

    public final Yazili_1_5 activity;
    public final int mode;

    public ExamNavClickListener(Yazili_1_5 activity, int mode) {

        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0:

                // Mode 0 leaves the click without effect.
                break;

            case 1:

                activity.onBackPressed();

                break;

            case 2:

                final String appPackageName = activity.getApplicationContext().getPackageName();
                Intent sendIntent = Oc.i("android.intent.action.SEND");
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent,
                        "android.intent.extra.TEXT", "text/plain");
                activity.startActivity(sendIntent);

                break;

            // Any mode outside 0 to 2, such as 3 or -1, behaves like mode 1.
            default:
                activity.onBackPressed();
                break;
        }
    }
}
