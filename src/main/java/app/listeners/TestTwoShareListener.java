/*
 * Handles the Test_1_2 screen's back and share buttons. An action of 0 triggers onBackPressed, and
 * every other value builds a send intent with the app's package name and launches it from the
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Test_1_2;
import com.google.android.gms.internal.ads.Oc;

public final class TestTwoShareListener implements View.OnClickListener {
    public final int action;
    public final Test_1_2 activity;

    /**
     * Both buttons share this class, so which of them is handled depends on the action passed
     * here.
     */
    public TestTwoShareListener(Test_1_2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Test_1_2 activity = this.activity;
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
