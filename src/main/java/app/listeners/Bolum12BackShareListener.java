/*
 * Two-way click handler bound to one Bolum_1_2 screen. mode and activity are fixed at construction
 * and copied into locals on each click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Bolum_1_2;
import com.google.android.gms.internal.ads.Oc;

/**
 * Used on Bolum_1_2. Mode 0 goes back and any other mode sends the app's store link through a
 * share intent.
 */
public final class Bolum12BackShareListener implements View.OnClickListener {

    public Bolum12BackShareListener(Bolum_1_2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Only 0 means back; every other value, negatives included, means share.
     */
    public final int mode;
    public final Bolum_1_2 activity;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Bolum_1_2 activity = this.activity;

        switch(mode) {
            case 0:
                // Returning here ensures one click never both goes back and shares.
                activity.onBackPressed();
                return;
            default:
                // The package name is read at runtime, so each build shares a link with its own
                // application id.
                String packageName = activity.getApplicationContext().getPackageName();
                Intent intent = Oc.i("android.intent.action.SEND");
                Oc.w("https://play.google.com/store/apps/details?id=", packageName, intent, "android.intent.extra.TEXT", "text/plain");
                // The share goes through the activity, so it opens on top of Bolum_1_2 in the
                // current task.
                activity.startActivity(intent);
                return;
        }
    }
}
