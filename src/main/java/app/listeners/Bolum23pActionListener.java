/*
 * Handles three kinds of click on one Bolum_2_3p screen, chosen by an action code fixed at
 * construction. The default branch both reports the missing connection and relaunches the screen
 * itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.eba.Bolum_2_3p;
import com.app.eba.R;
import com.google.android.gms.internal.ads.Oc;

/**
 * Click handler whose action code picks the effect: 0 goes back, 1 shares a Play Store link for
 * this app's package, any other value shows the no-connection toast and reloads the screen.
 */
public final class Bolum23pActionListener implements View.OnClickListener {
    public final int action;
    public final Bolum_2_3p activity;

    public Bolum23pActionListener(Bolum_2_3p activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Bolum_2_3p activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;

            case 1:
                // Read at click time from the running app, so the shared link names the installed
                // build's package.
                String packageName = activity.getApplicationContext().getPackageName();
                Intent intent = Oc.i("android.intent.action.SEND");
                Oc.w("https://play.google.com/store/apps/details?id=", packageName, intent,
                        "android.intent.extra.TEXT", "text/plain");
                activity.startActivity(intent);
                break;
            // Every action code other than 0 and 1 ends up here.
            default:
                // The toast is made with the application context, so it still shows after this
                // activity finishes a few lines later.
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                // After the toast, the screen restarts with the same extras, which sets the video up
                // again.
                activity.startActivity(activity.getIntent());
                // The new instance was started just before this finish, so the task never falls
                // back to the screen below in between.
                activity.finish();
                break;
        }
    }
}
