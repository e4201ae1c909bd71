/*
 * Routes taps on the back and share buttons of the Test_1_4 screen. Action 0 calls onBackPressed.
 * Any other value starts the intent returned by Oc.i after Oc.w receives it with the package name
 * and a text/plain type.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Test_1_4;
import com.google.android.gms.internal.ads.Oc;

/**
 * Handles the back and share actions of the Test_1_4 screen
 * */

public final class TestExitShareClickListener implements View.OnClickListener {

    public final Test_1_4 activity;
    public final int action;
    public TestExitShareClickListener(Test_1_4 context, int action) {
        this.action = action;
        activity = context;
    }
    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            // Every non-zero action reaches this branch, including negative values.
            default:
                final String appPackageName = activity.getApplicationContext().getPackageName(); // Uygulamanızın paket adını alın.
                Intent sendIntent = Oc.i(Intent.ACTION_SEND);
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent,
                        Intent.EXTRA_TEXT, "text/plain");
                activity.startActivity(sendIntent);
        }

    }
}
