/*
 * Extends AC for an activity picked by mode: with mode 0 both overridden methods cast the held
 * activity to AdsOK, and with any other mode they cast it to AdsX. g writes its AdError to the log
 * only in the non-zero mode. h casts its argument to InterstitialAd and, in the non-zero mode,
 * logs onAdLoaded. Neither method stores or returns anything, so the casts and the log lines are
 * their only effects.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.app.eba.AdsOK;
import com.app.eba.AdsX;
import com.google.android.gms.internal.ads.AC;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import ads.AdError;

public final class AdCallback extends AC {
    /**
     * Picks the branch in both methods: 0 means the activity must be an AdsOK, and any other value
     * means an AdsX. A mismatched pairing throws ClassCastException.
     */
    public final int mode;
    public final Activity activity;

    public AdCallback(Activity activity, int mode) {
        super(4);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void g(AdError adError) {
        switch (mode) {
            case 0:
                AdsOK adsOK = (AdsOK) activity;
                int okStatus = AdsOK.resultCode;
                adsOK.getClass();
                return;
            default:
                // The error text is logged under the tag ContentValues only in this branch; mode 0
                // does not log it.
                Log.d("ContentValues", adError.toString());
                AdsX adsX = (AdsX) activity;
                int xStatus = AdsX.DEFAULT_MODE;
                adsX.getClass();
                return;
        }
    }

    @Override
    public final void h(Object obj) {
        Activity activity = this.activity;
        int mode = this.mode;
        // The loaded object must be an InterstitialAd, or the cast throws ClassCastException.
        InterstitialAd adLoadResult = (InterstitialAd) obj;
        // The outer and inner switches test the same mode. So mode 0 always reaches the AdsOK
        // branch, and every other mode reaches the AdsX branch that logs onAdLoaded.
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0: {
                        AdsOK adsOK = (AdsOK) activity;
                        int okStatus = AdsOK.resultCode;
                        adsOK.getClass();
                        return;
                    }
                    default: {
                        AdsX adsX = (AdsX) activity;
                        int xStatus = AdsX.DEFAULT_MODE;
                        adsX.getClass();
                        Log.i("ContentValues", "onAdLoaded");
                        return;
                    }
                }
            default:
                switch (mode) {
                    case 0: {
                        AdsOK adsOK = (AdsOK) activity;
                        int okStatus = AdsOK.resultCode;
                        adsOK.getClass();
                        return;
                    }
                    default: {
                        AdsX adsX = (AdsX) activity;
                        int xStatus = AdsX.DEFAULT_MODE;
                        adsX.getClass();
                        Log.i("ContentValues", "onAdLoaded");
                        return;
                    }
                }
        }
    }
}
