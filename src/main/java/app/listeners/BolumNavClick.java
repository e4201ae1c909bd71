/*
 * Click handler for one screen's buttons. The action code fixed at construction chooses between
 * going back to the parent list, sharing the app's store link, or reloading the current screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.eba.Bolum_0_1;
import com.app.eba.Bolum_0_2;
import com.app.eba.R;
import com.google.android.gms.internal.ads.Oc;

public final class BolumNavClick implements View.OnClickListener {
    public final int action;
    public final Bolum_0_2 activity;
    public BolumNavClick(Bolum_0_2 activity, int action){
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Going back means starting the list screen with the name extra this screen
                // received, then finishing itself so it leaves the back stack.
                Intent intent = activity.getIntent();
                String bolum_0_1_isim = intent.getStringExtra("bolum_0_1_isim");
                Intent i = new Intent(activity.getApplicationContext(), Bolum_0_1.class);
                i.putExtra("bolum_0_1_isim", bolum_0_1_isim);
                activity.startActivity(i);
                activity.finish();
                return;
            case 1:
                final String appPackageName = activity.getApplicationContext().getPackageName();
                // The store URL prefix, package name, EXTRA_TEXT key and plain-text type are
                // passed with the send intent to a helper, and the intent is then started. This
                // screen stays open.
                Intent sendIntent = Oc.i(Intent.ACTION_SEND);
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent, Intent.EXTRA_TEXT, "text/plain");
                activity.startActivity(sendIntent);
                return;
            default:
                // Any action other than 0 or 1 reloads. After two short toasts it starts a new
                // copy of this screen with the same three extras it was opened with, then finishes
                // the old instance.
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.dl), Toast.LENGTH_SHORT).show();
                Toast.makeText(activity.getApplicationContext(), "Güvenlik kodu yüklenmez ise tekrar yenileyin.", Toast.LENGTH_SHORT).show();
                Intent intent2 = activity.getIntent();
                String bolum_0_1_isim2 = intent2.getStringExtra("bolum_0_1_isim");
                String bolum_0_2_isim = intent2.getStringExtra("bolum_0_2_isim");
                String bolum_url = intent2.getStringExtra("bolum_url");
                Intent i2 = new Intent(activity.getApplicationContext(), Bolum_0_2.class);
                i2.putExtra("bolum_0_1_isim", bolum_0_1_isim2);
                i2.putExtra("bolum_0_2_isim", bolum_0_2_isim);
                i2.putExtra("bolum_url", bolum_url);
                activity.startActivity(i2);
                activity.finish();
        }
    }
}
