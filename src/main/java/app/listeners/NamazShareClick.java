package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Dini_Namaz_1_1;
import com.google.android.gms.internal.ads.Oc;

/**
 * Toolbar click handler for the Dini_Namaz_1_1 screen. Action 0 acts like the back button, and any
 * other value hands the store URL prefix and package name to a helper with a send intent and then
 * starts it.
 */
public final class NamazShareClick implements View.OnClickListener {
    public final int action;
    public final Dini_Namaz_1_1 activity;
    public NamazShareClick(Dini_Namaz_1_1 activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch(action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // Unlike action 0, sharing leaves the current screen in place; nothing is finished
                // here.
                final String appPackageName = activity.getApplicationContext().getPackageName();
                Intent sendIntent = Oc.i(Intent.ACTION_SEND);
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent, Intent.EXTRA_TEXT, "text/plain");
                activity.startActivity(sendIntent);
        }
        return;
    }
}
