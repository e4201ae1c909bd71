/*
 * Reacts to a button of the test results dialog on Test_1_4. Action 0 copies the test details from
 * the intent that launched the screen into a new intent for OdulOk. It adds a fixed results title
 * under "bolum_1_5_isim" and "testson" under "gorev", starts OdulOk and finishes the test screen.
 * Action 1 goes back and other values do nothing. The dialog and which arguments are not read.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.eba.OdulOk;
import com.app.eba.Test_1_4;

/**
 * Provides functions to handle user actions on results alert dialog and movement between screens necessarily
 * "Test sonu sonuçları" uyarı diyaloğuna ve ekranlar arasındaki geçişlere ilişkin işlemleri ele alır
 * */

public final class ResultDialogClickListener implements DialogInterface.OnClickListener {

    public final Test_1_4 activity;
    public final int action;
    /**
     * The branch is fixed per instance, so each dialog button needs its own listener with its own
     * action.
     */
    public ResultDialogClickListener(Test_1_4 context, int action) {
        this.action = action;
        activity = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Pass the test details on to OdulOk and close this screen
                final Intent intent = activity.getIntent();
                final String testId = intent.getStringExtra("testid");
                final String sinifId = intent.getStringExtra("sinifid");
                final String dersId = intent.getStringExtra("dersid");
                intent.getStringExtra("sirano");
                final String questionTotal = intent.getStringExtra("sorusayisi");
                final String chapterName1  = intent.getStringExtra("bolum_1_1_isim");
                final String chapterName2  = intent.getStringExtra("bolum_1_2_isim");
                final String chapterName3  = intent.getStringExtra("bolum_1_3_isim");
                final String chapterName4  = intent.getStringExtra("bolum_1_4_isim");
                // A key missing from the launching intent is read as null and passed on as such.
                final Intent intent2 = new Intent(activity.getApplicationContext(), OdulOk.class);
                intent2.putExtra("testid", testId);
                intent2.putExtra("sinifid", sinifId);
                intent2.putExtra("dersid", dersId);
                // The question position "sirano" is not forwarded to OdulOk.
                intent2.putExtra("sorusayisi", questionTotal);
                intent2.putExtra("bolum_1_1_isim", chapterName1);
                intent2.putExtra("bolum_1_2_isim", chapterName2);
                intent2.putExtra("bolum_1_3_isim", chapterName3);
                intent2.putExtra("bolum_1_4_isim", chapterName4);
                intent2.putExtra("bolum_1_5_isim", "Test Sonuçları");
                intent2.putExtra("gorev", "testson");
                activity.startActivity(intent2);
                // The test screen is closed once OdulOk has been started.
                activity.finish();
                break;
            case 1:
                activity.onBackPressed();
                break;
            default: break;
        }
    }
}
