/*
 * Implements Task by passing Rd.a an activity, that activity's R.string.admob_interstitial_id
 * string, an AdLoadCallback that wraps a new AdRequestBuilder(3), and a RewardedAdLoadCallback.
 * The kind field decides which activity and which callback mode are used.
 */
package app.listeners;

import com.app.eba.KrediYukle;
import com.app.eba.OdulOk;
import com.app.eba.R;
import com.google.android.gms.internal.ads.Rd;
import tasks.Task;
import ads.AdLoadCallback;
import ads.AdRequestBuilder;

public final class DialogTask implements Task {
    /**
     * With kind 5, the activity is taken from an AdOrBackClickListener target and
     * RewardedAdLoadCallback gets mode 0. With kind 6, the target itself is cast to OdulOk and the
     * callback gets mode 1. Any other kind does nothing.
     */
    public final int kind;
    public final Object target;

    public DialogTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void showDialog() {
        switch (kind) {
            case 5:
                final KrediYukle activity = ((AdOrBackClickListener) target).activity;
                int defaultValue = KrediYukle.DEFAULT;
                activity.getClass();
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(3);
                Rd.a(activity, activity.getString(R.string.admob_interstitial_id), new AdLoadCallback(adRequestBuilder), new RewardedAdLoadCallback(activity, 0));
                break;
            case 6:
                final OdulOk odulOk = (OdulOk) target;
                int zero = OdulOk.ZERO;
                odulOk.getClass();
                AdRequestBuilder adRequestBuilder2 = new AdRequestBuilder(3);
                Rd.a(odulOk, odulOk.getString(R.string.admob_interstitial_id), new AdLoadCallback(adRequestBuilder2), new RewardedAdLoadCallback(odulOk, 1));
                break;
        }
    }
}
