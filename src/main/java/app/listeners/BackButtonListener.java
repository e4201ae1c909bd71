/*
 * Click listener bound to one Mat_Ipucu screen that runs the screen's back handling on each tap.
 * The stored mode is kept, but it has no effect on what a tap does.
 */
package app.listeners;

import android.view.View;

import com.app.eba.Mat_Ipucu;

public final class BackButtonListener implements View.OnClickListener {

    public final Mat_Ipucu activity;
    public final int mode;

    // every mode goes back
    public BackButtonListener(Mat_Ipucu activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }
}
