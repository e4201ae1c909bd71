/*
 * Click handler bound to one Bolum_5_1 screen. The mode is fixed at construction and picks the
 * branch on every click. One branch navigates back; the other starts a send intent built by Oc.w
 * from the store URL prefix and the package name.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Bolum_5_1;
import com.google.android.gms.internal.ads.Oc;

public final class Bolum51BackShareListener implements View.OnClickListener {
    public final Bolum_5_1 activity;
    public final int mode;

    public Bolum51BackShareListener(Bolum_5_1 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    // Mode 0 goes back; any other mode shares the app's store link.
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // The package name is read from the application context, so it names the installed
                // app rather than this screen.
                String packageName = activity.getApplicationContext().getPackageName();
                Intent intent = Oc.i("android.intent.action.SEND");
                Oc.w("https://play.google.com/store/apps/details?id=", packageName, intent, "android.intent.extra.TEXT", "text/plain");
                activity.startActivity(intent);
                break;
        }
    }
}
