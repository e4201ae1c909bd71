/*
 * Handles play and search buttons for several activities, with mode fixing both the activity type
 * and the action. Modes 0 to 2 check AdEligibilityChecker(11). When that passes, they build a
 * request from suraId and hocaId with RequestBuilder and queue it on a fresh OkHttpClient with a
 * ResponseHandler(11, this) that gets the reply later. When it fails, mode 0 calls the activity's
 * own error dialog, and modes 1 and 2 build one through Bu with an OK DialogClickListener. Any
 * other mode opens a text prompt on Siir_1_2.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.app.eba.Dini_Kuran_1_3;
import com.app.eba.Dini_Kuran_Hoca;
import com.app.eba.Dini_Kuran_Player;
import com.app.eba.R;
import com.app.eba.Siir_1_2;
import com.google.android.gms.internal.ads.Bu;
import app.clicks.AdEligibilityChecker;
import app.clicks.ResponseHandler;
import http.RequestBuilder;
import okhttp3.OkHttpClient;

public final class PlayClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * PlaybackCompletionListener reads this field through ResponseHandler.owner and casts it to
     * Dini_Kuran_Hoca or Dini_Kuran_Player. The activity given for modes 1 and 2 must match those
     * types.
     */
    public final Activity activity;
    /**
     * suraId and hocaId go into the request query exactly as stored. The default mode does not use
     * them.
     */
    public final String suraId;
    public final String hocaId;

    public PlayClickListener(Activity activity, String suraId, String hocaId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.suraId = suraId;
        this.hocaId = hocaId;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AdEligibilityChecker adEligibilityChecker = new AdEligibilityChecker(11);
                final Dini_Kuran_1_3 activity = (Dini_Kuran_1_3) this.activity;
                final String sura = this.suraId;
                final String hoca = this.hocaId;
                if (adEligibilityChecker.isEligible(activity.getApplicationContext())) {
                    String url = "https://www.recitations.example/mobil/yonlendir_kuranmp3.php?gorev=linkal&sure=" + sura + "&hoca=" + hoca;
                    // Each click creates its own OkHttpClient, so requests share no connection
                    // pool or settings.
                    OkHttpClient client = new OkHttpClient();
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.url(url);
                    // enqueue returns at once, and the reply or failure reaches the
                    // ResponseHandler later, so nothing after this line can rely on it. Mode 0
                    // leaves the buttons as they are.
                    client.newCall(requestBuilder.build()).enqueue(new ResponseHandler(11, this));
                    break;
                } else {
                    activity.showErrorDialog();
                    break;
                }
            case 1:
                AdEligibilityChecker adEligibilityChecker2 = new AdEligibilityChecker(11);
                final Dini_Kuran_Hoca activity2 = (Dini_Kuran_Hoca) this.activity;
                final String sura2 = this.suraId;
                final String hoca2 = this.hocaId;
                if (adEligibilityChecker2.isEligible(activity2.getApplicationContext())) {
                    String url = "https://www.recitations.example/mobil/yonlendir_kuranmp3.php?gorev=linkal&sure=" + sura2 + "&hoca=" + hoca2;
                    OkHttpClient client2 = new OkHttpClient();
                    RequestBuilder requestBuilder2 = new RequestBuilder();
                    requestBuilder2.url(url);
                    client2.newCall(requestBuilder2.build()).enqueue(new ResponseHandler(11, this));
                    // The buttons change as soon as the request is queued, without waiting for the
                    // reply. Play and resume are disabled, and stop and pause are enabled.
                    activity2.playButton.setEnabled(false);
                    activity2.resumeButton.setEnabled(false);
                    activity2.stopButton.setEnabled(true);
                    activity2.pauseButton.setEnabled(true);
                    break;
                } else {
                    // The dialog's message comes from R.string.ctree and its OK action goes to
                    // DialogClickListener mode 9. Mode 2 uses mode 10 for Dini_Kuran_Player.
                    Bu hocaErrorBuilder = new Bu(activity2);
                    hocaErrorBuilder.r(activity2.getString(R.string.ctree));
                    hocaErrorBuilder.n();
                    hocaErrorBuilder.w("OK", new DialogClickListener(9, activity2));
                    hocaErrorBuilder.g().show();
                    break;
                }
            case 2:
                AdEligibilityChecker adEligibilityChecker3 = new AdEligibilityChecker(11);
                final Dini_Kuran_Player activity3 = (Dini_Kuran_Player) this.activity;
                final String sura3 = this.suraId;
                final String hoca3 = this.hocaId;
                if (adEligibilityChecker3.isEligible(activity3.getApplicationContext())) {
                    String url = "https://www.recitations.example/mobil/yonlendir_kuranmp3.php?gorev=linkal&sure=" + sura3 + "&hoca=" + hoca3;
                    OkHttpClient client3 = new OkHttpClient();
                    RequestBuilder requestBuilder3 = new RequestBuilder();
                    requestBuilder3.url(url);
                    // Same chain as mode 1; the completion listener's default mode expects this
                    // ResponseHandler.
                    client3.newCall(requestBuilder3.build()).enqueue(new ResponseHandler(11, this));
                    activity3.playButton.setEnabled(false);
                    activity3.resumeButton.setEnabled(false);
                    activity3.stopButton.setEnabled(true);
                    activity3.pauseButton.setEnabled(true);
                    break;
                } else {
                    Bu playerErrorBuilder = new Bu(activity3);
                    playerErrorBuilder.r(activity3.getString(R.string.ctree));
                    playerErrorBuilder.n();
                    playerErrorBuilder.w("OK", new DialogClickListener(10, activity3));
                    playerErrorBuilder.g().show();
                    break;
                }
            default:
                // The default mode casts to Siir_1_2 and ignores suraId and hocaId. The EditText
                // goes to SearchShareListener mode 2 under the Ara label, so that listener can
                // read the typed text; Cancel goes to DialogClickListener mode 11.
                final Siir_1_2 siirActivity = (Siir_1_2) this.activity;
                Bu searchBuilder = new Bu(siirActivity);
                searchBuilder.x(R.string.search_title);
                final EditText editText = new EditText(siirActivity);
                searchBuilder.z(editText);
                searchBuilder.w("Ara", new SearchShareListener(this, editText, 2));
                searchBuilder.u("Cancel", new DialogClickListener(11, this));
                searchBuilder.A();
                break;
        }
    }
}
