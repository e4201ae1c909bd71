package app.listeners;

import android.view.View;

import com.app.eba.KrediYukle;
import com.google.android.gms.ads.MobileAds;

/**
 * On a KrediYukle screen, mode 0 calls MobileAds with a DialogTask in mode 5 that
 * holds this listener. Any other mode goes back.
 */
public final class AdOrBackClickListener implements View.OnClickListener {

    public AdOrBackClickListener(KrediYukle activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final KrediYukle activity;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        KrediYukle activity = this.activity;

        switch (mode) {
            case 0 ->
                    MobileAds.a(activity, new DialogTask(5, this));
            default ->
                    activity.onBackPressed();
        }
    }
}
