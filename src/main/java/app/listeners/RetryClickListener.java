/*
 * Drives three buttons on the Bolum_3_1 screen from one class. Code 0 goes back, code 1 shares the
 * app using its package name, and any other code falls through to the retry branch below.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.eba.Bolum_3_1;
import com.app.eba.R;
import com.google.android.gms.internal.ads.Oc;

public final class RetryClickListener implements View.OnClickListener {
    public final int action;
    public final Bolum_3_1 activity;

    /**
     * The action code is fixed when the listener is built, so each button needs its own instance;
     * with 5, for example, the retry branch runs.
     */
    public RetryClickListener(Bolum_3_1 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Bolum_3_1 activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;

            case 1:
                // The package name comes from the application context, so the shared text points
                // to the installed app's own listing.
                String packageName = activity.getApplicationContext().getPackageName();
                Intent intent = Oc.i("android.intent.action.SEND");
                Oc.w("https://play.google.com/store/apps/details?id=", packageName, intent,
                        "android.intent.extra.TEXT", "text/plain");
                activity.startActivity(intent);
                break;
            // Any other code shows the no-connection toast, then reloads the web view so the page
            // gets another try (a screen opened offline has no web view to reload).
            default:
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                if (activity.webView != null) activity.webView.reload();
                break;
        }
    }
}
