/*
 * Handles both buttons of the Bolum_4_1 screen. Action 0 acts as back navigation, and every other
 * action code starts a share activity whose intent is built around the app's own package name.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Bolum_4_1;
import com.google.android.gms.internal.ads.Oc;

public final class Bolum4OneShareListener implements View.OnClickListener {
    public final int action;
    public final Bolum_4_1 activity;

    /**
     * One listener class serves both buttons, so the action code passed here decides which branch
     * onClick takes.
     */
    public Bolum4OneShareListener(Bolum_4_1 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Bolum_4_1 activity = this.activity;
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
