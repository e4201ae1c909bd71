/*
 * Click listener for one Bolum_2_1 screen whose mode, fixed at construction, picks the action.
 * Mode 0 runs the screen's back handling; any other value starts a send intent carrying a Google
 * Play link to this app.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Bolum_2_1;

public final class Bolum21NavShareListener implements View.OnClickListener {
    public final int mode;
    public final Bolum_2_1 activity;

    public Bolum21NavShareListener(Bolum_2_1 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: // back
                activity.onBackPressed();
                break;
            default: // share the app
                String appPackageName = activity.getApplicationContext().getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The link is built from the package name at runtime, so it names the app that is
                // running. The plain-text type lets any app that accepts shared text receive it.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + appPackageName);
                shareIntent.setType("text/plain");
                activity.startActivity(shareIntent);
                break;
        }
    }
}
