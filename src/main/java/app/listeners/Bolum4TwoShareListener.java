/*
 * Serves the back and share buttons of the Bolum_4_2 screen. Code 0 calls onBackPressed, and any
 * other code assembles a send intent carrying the package name and starts it from this activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Bolum_4_2;
import com.google.android.gms.internal.ads.Oc;

public final class Bolum4TwoShareListener implements View.OnClickListener {
    public final int action;
    public final Bolum_4_2 activity;

    /**
     * Any action value other than 0 counts as share, so values such as 1 and 7 behave the same.
     */
    public Bolum4TwoShareListener(Bolum_4_2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Bolum_4_2 activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;

            default:
                String packageName = activity.getApplicationContext().getPackageName();
                Intent intent = Oc.i("android.intent.action.SEND");
                Oc.w("https://play.google.com/store/apps/details?id=", packageName, intent,
                        "android.intent.extra.TEXT", "text/plain");
                activity.startActivity(intent);
                break;
        }
    }
}
