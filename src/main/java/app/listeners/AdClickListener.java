/*
 * Click listener that, in mode 0, passes the tap to the held Reklam's routeToTask. The mode is
 * fixed at construction, so one instance always takes the same branch.
 */
package app.listeners;

import android.view.View;

import com.app.eba.Reklam;

public final class AdClickListener implements View.OnClickListener {
    public final int mode;
    public final Reklam ad;

    public AdClickListener(Reklam ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ad.routeToTask();
                break;

            default:
                ad.getClass();
                break;
        }
    }
}
