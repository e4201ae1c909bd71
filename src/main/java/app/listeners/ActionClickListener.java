package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.eba.Bolum_5_2w;
import com.app.eba.R;
import com.google.android.gms.internal.ads.Oc;

/**
 * Handles the back, share and reload actions of the Bolum_5_2w screen
 */

public final class ActionClickListener implements View.OnClickListener {

    public final Bolum_5_2w activity;
    public final int action;
    public ActionClickListener(Bolum_5_2w context, int action) {
        this.action = action;
        activity = context;
    }
    @Override
    public final void onClick(View v) {

        // 0 goes back and 1 shares the app. Any other value shows the no-internet toast and
        // reloads the web view.
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // The package name comes from the application context, so it always names the
                // installed app.
                final String appPackageName = activity.getApplicationContext().getPackageName(); // Uygulamanızın paket adını alın.
                Intent sendIntent = Oc.i(Intent.ACTION_SEND);
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent,
                        Intent.EXTRA_TEXT, "text/plain");
                activity.startActivity(sendIntent);
                break;
            default:
                // The toast is queued before the reload starts, so it appears even if the reload
                // fails again. A page opened offline has no wv1, so there only the toast shows.
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
                if (activity.wv1 != null) activity.wv1.reload();
        }

    }
}
