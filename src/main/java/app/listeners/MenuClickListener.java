/*
 * Handles the back and navigation buttons of Dini_Kuran_1_3, with mode picking the action. Modes 1
 * and above first ask AdEligibilityChecker(11) about the application context; if the answer is no,
 * the activity's error dialog is shown. If the answer is yes, music is stopped and six string
 * extras are copied from the current Intent into a new one. That Intent targets Dini_Kuran_Hoca
 * for mode 1 and Dini_Kuran_Player for any other non-zero mode; it is started and the current
 * screen is finished.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Dini_Kuran_1_3;
import com.app.eba.Dini_Kuran_Hoca;
import com.app.eba.Dini_Kuran_Player;
import app.clicks.AdEligibilityChecker;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final Dini_Kuran_1_3 activity;

    public MenuClickListener(Dini_Kuran_1_3 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                if (new AdEligibilityChecker(11).isEligible(activity.getApplicationContext())) {
                    Dini_Kuran_1_3.stopMusic();
                    // Extras are read one at a time. An extra missing from the current Intent
                    // comes back as null and is passed on as null, so the next screen sees the
                    // same gaps.
                    Intent intent = activity.getIntent();
                    String author = intent.getStringExtra("yazar");
                    String suraId = intent.getStringExtra("sureid");
                    String suraName = intent.getStringExtra("sureisim");
                    String verseCount = intent.getStringExtra("ayetadet");
                    String verseNo = intent.getStringExtra("ayetno");
                    String search = intent.getStringExtra("ara");
                    Intent target = new Intent(activity.getApplicationContext(), Dini_Kuran_Hoca.class);
                    target.putExtra("yazar", author);
                    target.putExtra("sureid", suraId);
                    target.putExtra("sureisim", suraName);
                    target.putExtra("ayetadet", verseCount);
                    target.putExtra("ayetno", verseNo);
                    target.putExtra("ara", search);
                    activity.startActivity(target);
                    // Finishing after startActivity removes this screen from the back stack, so
                    // pressing back on the target does not return here.
                    activity.finish();
                    break;
                } else {
                    activity.showErrorDialog();
                    break;
                }
            default:
                // Same transfer as mode 1; only the target class, Dini_Kuran_Player, differs.
                if (new AdEligibilityChecker(11).isEligible(activity.getApplicationContext())) {
                    Dini_Kuran_1_3.stopMusic();
                    Intent intent = activity.getIntent();
                    String author = intent.getStringExtra("yazar");
                    String suraId = intent.getStringExtra("sureid");
                    String suraName = intent.getStringExtra("sureisim");
                    String verseCount = intent.getStringExtra("ayetadet");
                    String verseNo = intent.getStringExtra("ayetno");
                    String search = intent.getStringExtra("ara");
                    Intent target = new Intent(activity.getApplicationContext(), Dini_Kuran_Player.class);
                    target.putExtra("yazar", author);
                    target.putExtra("sureid", suraId);
                    target.putExtra("sureisim", suraName);
                    target.putExtra("ayetadet", verseCount);
                    target.putExtra("ayetno", verseNo);
                    target.putExtra("ara", search);
                    activity.startActivity(target);
                    activity.finish();
                    break;
                } else {
                    activity.showErrorDialog();
                    break;
                }
        }
    }
}
