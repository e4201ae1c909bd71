/*
 * Routes a click on a Yazili_1_4 screen by a mode fixed at construction: mode 0 goes back, and any
 * other value starts a SEND intent built from the store URL prefix, the app's package name and the
 * text/plain type.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Yazili_1_4;
import com.google.android.gms.internal.ads.Oc;

public final class BackOrShareClickListener implements View.OnClickListener {

    public final Yazili_1_4 activity;
    public final int mode;

    public BackOrShareClickListener(Yazili_1_4 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Only 0 is special, so mode 1 or -5 both take the share branch.
        switch (mode) {

            case 0:

                activity.onBackPressed();

                break;

            default:

                final String appPackageName = activity.getApplicationContext().getPackageName();
                Intent sendIntent = Oc.i("android.intent.action.SEND");
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent,
                        "android.intent.extra.TEXT", "text/plain");
                activity.startActivity(sendIntent);

                break;
        }
    }
}
