package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Dini_Namaz_1_2;
import com.google.android.gms.internal.ads.Oc;

/**
 * Toolbar click handler for the Dini_Namaz_1_2 screen. Action 0 acts like the back button, and any
 * other value starts a send intent filled by a helper from the store URL prefix and the package
 * name.
 */
public final class NamazNavClick implements View.OnClickListener {
    public final int action;
    public final Dini_Namaz_1_2 activity;
    public NamazNavClick(Dini_Namaz_1_2 activity, int action){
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
                // The screen is not finished when sharing, so it stays open behind whatever
                // handles the send intent.
                final String appPackageName = activity.getApplicationContext().getPackageName();
                Intent sendIntent = Oc.i(Intent.ACTION_SEND);
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent, Intent.EXTRA_TEXT, "text/plain");
                activity.startActivity(sendIntent);
        }
    }
}
