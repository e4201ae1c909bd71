/*
 * Toolbar click handler for one screen. Action 0 acts like the back button, and any other value
 * starts a send intent that a helper fills from the store URL prefix and package name.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Bolum_1_1;
import com.google.android.gms.internal.ads.Oc;

public final class BolumShareClick implements View.OnClickListener {
    public final int action;
    public final Bolum_1_1 activity;
    public BolumShareClick(Bolum_1_1 activity, int action){
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch(action){
            case 0:
                activity.onBackPressed();
                return;
            default:
                // The screen is not finished here, so it stays open behind whatever handles the
                // send intent.
                final String appPackageName = activity.getApplicationContext().getPackageName();
                Intent sendIntent = Oc.i(Intent.ACTION_SEND);
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent, Intent.EXTRA_TEXT, "text/plain");
                activity.startActivity(sendIntent);
        }
    }
}
