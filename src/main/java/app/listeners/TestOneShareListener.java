/*
 * Gives the Test_1_1 screen a back button and a share button through one listener. Action 0
 * returns via onBackPressed, and any other action builds a send intent from the app's package name
 * and starts it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Test_1_1;
import com.google.android.gms.internal.ads.Oc;

public final class TestOneShareListener implements View.OnClickListener {
    public final int action;
    public final Test_1_1 activity;

    /**
     * Both buttons are backed by the same activity reference, and only the action value tells them
     * apart.
     */
    public TestOneShareListener(Test_1_1 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Test_1_1 activity = this.activity;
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
