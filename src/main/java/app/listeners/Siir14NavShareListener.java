/*
 * Click listener for one Siir_1_4 screen whose mode is set once when it is built. Mode 0 runs the
 * screen's back handling; any other mode shares a Google Play link to this app as plain text
 * through ACTION_SEND.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Siir_1_4;

public final class Siir14NavShareListener implements View.OnClickListener {
    public final int mode;
    public final Siir_1_4 activity;

    public Siir14NavShareListener(Siir_1_4 activity, int mode) {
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
                // The link's id is the package name read at runtime, so it always matches the
                // running app. The text/plain type lets any app that accepts shared text receive
                // the intent.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + appPackageName);
                shareIntent.setType("text/plain");
                activity.startActivity(shareIntent);
                break;
        }
    }
}
