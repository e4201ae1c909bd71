/*
 * Receives the result of a rewarded-ad load for a KrediYukle screen (mode 0) or an OdulOk screen
 * (any other mode). On failure it logs the error message and clears the activity's ad field. On
 * success it stores the ad on the activity, passes it to b with a ResponseHandler, and attaches an
 * AdStatusLogger of the matching mode as c.n.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.app.eba.KrediYukle;
import com.app.eba.OdulOk;
import com.google.android.gms.internal.ads.AC;
import com.google.android.gms.internal.ads.Rd;

import app.clicks.ResponseHandler;
import ads.AdError;

/*
 * bu sınıf AC sınıfını genişletir ve rewarded ad yükleme sonuçlarını halleder
 */

public final class RewardedAdLoadCallback extends AC {

    public RewardedAdLoadCallback(Activity activity, int mode) {
        super(4);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Must match the activity's class: 0 requires KrediYukle and anything else requires OdulOk, or
     * the casts throw ClassCastException.
     */
    public final int mode;
    public final Activity activity;

    @Override
    public final void g(AdError loadAdError) {
        int mode = this.mode;
        Activity activity = this.activity;

        switch (mode) {
            case 0 -> {Log.d("Constraints", (String) loadAdError.message);
                ((KrediYukle)activity).ad = null;
            }
            default -> {Log.d("Constraints", (String) loadAdError.message);
                ((OdulOk)activity).rewardedAd = null;
            }
        }
    }

    @Override
    public final void h(Object obj) {
        switch (mode) {
            // Both modes cast the loaded object to Rd and defer to onRewardedAdLoaded, which does
            // the per-mode work.
            case 0 -> onRewardedAdLoaded((Rd)obj);
            default -> onRewardedAdLoaded((Rd)obj);
        }
    }

    public void onRewardedAdLoaded(Rd ad) {
        int mode = this.mode;
        Activity activity = this.activity;

        switch (mode) {
            case 0 -> {KrediYukle krediYukle = (KrediYukle)activity;
                // The ad is stored on the activity first, and the following calls read it back
                // from that field.
                krediYukle.ad = ad;
                Log.d("Constraints", "Ad was loaded.");
                Rd loadedAd = krediYukle.ad;
                if(loadedAd != null) {
                    loadedAd.b(krediYukle, new ResponseHandler(12, krediYukle));
                } else {
                    Log.d("Constraints", "The rewarded ad wasn't ready yet.");
                }

                Rd currentAd = krediYukle.ad;
                AdStatusLogger statusLogger = new AdStatusLogger(0);
                currentAd.c.n = statusLogger;
            }
            default -> {OdulOk odulOk = (OdulOk)activity;
                odulOk.rewardedAd = (Rd)ad;
                Log.d("Constraints", "Ad was loaded.");
                Rd loadedAd = odulOk.rewardedAd;
                if(loadedAd != null) {
                    loadedAd.b((Activity)odulOk, new ResponseHandler(12, odulOk));
                } else {
                    Log.d("Constraints", "The rewarded ad wasn't ready yet.");
                    // Only the OdulOk branch has a fallback: routeToTask is called when no ad is
                    // held.
                    odulOk.routeToTask();
                }

                Rd currentAd = odulOk.rewardedAd;
                AdStatusLogger statusLogger = new AdStatusLogger(1);
                currentAd.c.n = statusLogger;
            }
        }
    }
}
