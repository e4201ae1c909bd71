/*
 * Back-or-share switch bound to Dini_Namaz_1_3. The mode is copied into a local before the switch
 * and never changes after construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Dini_Namaz_1_3;
import com.google.android.gms.internal.ads.Oc;

/**
 * Back and share buttons for Dini_Namaz_1_3. Mode 0 goes back; any other mode starts an
 * ACTION_SEND intent built from the store URL prefix and this package name.
 */
public final class Namaz13BackShareListener implements View.OnClickListener {

    public Namaz13BackShareListener(Dini_Namaz_1_3 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Zero means back; every other value, including negatives, means share.
     */
    public final int mode;
    public final Dini_Namaz_1_3 activity;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dini_Namaz_1_3 activity = this.activity;

        switch(mode) {
            case 0:
                // Delegated to the activity, so any onBackPressed override there applies.
                activity.onBackPressed();
                return;
            default:
                // Read from the application context at click time, so the link names the installed
                // build's own package.
                final String appPackageName = activity.getApplicationContext().getPackageName();
                Intent sendIntent = Oc.i(Intent.ACTION_SEND);
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent, Intent.EXTRA_TEXT, "text/plain");
                activity.startActivity(sendIntent);
                return;
        }
    }
}
