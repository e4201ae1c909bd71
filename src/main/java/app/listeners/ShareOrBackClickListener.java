/*
 * Handles a click on a Bolum_5_4 screen by a mode set at construction: mode 0 goes back, and every
 * other value starts a SEND intent built from the store URL prefix, the package name and
 * text/plain.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Bolum_5_4;
import com.google.android.gms.internal.ads.Oc;

public final class ShareOrBackClickListener implements View.OnClickListener {

    public final int mode;
    public final Bolum_5_4 activity;

    public ShareOrBackClickListener(Bolum_5_4 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0:
                activity.onBackPressed();
                break;


            default:
                // The package name is read at click time from the application context.
                final String appPackageName = activity.getApplicationContext().getPackageName();
                Intent sendIntent = Oc.i("android.intent.action.SEND");
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent,
                        "android.intent.extra.TEXT", "text/plain");
                activity.startActivity(sendIntent);

                break;
        }
    }
}
