/*
 * Routes taps on the Test_1_5 screen by a fixed action code. Code 1 and any value outside 0 to 2
 * call onBackPressed. Code 2 passes the intent from Oc.i to Oc.w with the package name, then
 * starts it. Code 0 takes no action.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Test_1_5;
import com.google.android.gms.internal.ads.Oc;

/**
 * Handles the back and share actions of the Test_1_5 screen
 * */

public final class TestActionClickListener implements View.OnClickListener {

    public final Test_1_5 activity;
    public final int action;
    public TestActionClickListener(Test_1_5 context, int action) {
        this.action = action;
        activity = context;
    }
    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:

                break;
            case 1:
                activity.onBackPressed();
                break;
            case 2:
                final String appPackageName = activity.getApplicationContext().getPackageName(); // Uygulamanızın paket adını alın.
                Intent sendIntent = Oc.i(Intent.ACTION_SEND);
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent,
                        Intent.EXTRA_TEXT, "text/plain");
                activity.startActivity(sendIntent);
                break;
            // Unknown codes fall back to going back, the same as code 1.
            default:
                activity.onBackPressed();
        }

    }
}
