/*
 * Handles two buttons of Bolum_0_1. Mode 0 goes back. Any other mode passes a store URL prefix,
 * the package name, an ACTION_SEND Intent, the EXTRA_TEXT key and text/plain to Oc.w, then starts
 * that Intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Bolum_0_1;
import com.google.android.gms.internal.ads.Oc;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final Bolum_0_1 activity;

    public ShareClickListener(Bolum_0_1 bolum_0_1, int mode) {
        this.mode = mode;
        this.activity = bolum_0_1;
    }

    @Override
    public final void onClick(View view) {
        Bolum_0_1 bolum_0_1 = this.activity;
        switch (mode) {
            case 0:
                bolum_0_1.onBackPressed();
                return;
            default:
                // The package name is read from the application context, so it is this installed
                // app's own id.
                String packageName = bolum_0_1.getApplicationContext().getPackageName();
                Intent shareIntent = Oc.i("android.intent.action.SEND");
                Oc.w("https://play.google.com/store/apps/details?id=", packageName, shareIntent,
                        "android.intent.extra.TEXT", "text/plain");
                bolum_0_1.startActivity(shareIntent);
                return;
        }
    }
}
