// Stand-in for the Google Mobile Ads rewarded ad (RewardedAd).
//
// a(...) = RewardedAd.load: no ad is served, so the callback's g(AdError) gets a no-fill error.
// Only a test can change that: after Rd.deliverNextLoad(rewardType, amount) the NEXT load (one
// load only) hands a new Rd to the callback's h(rd).
// b(activity, listener) = RewardedAd.show: the listener must implement
// com.google.android.gms.ads.OnUserEarnedRewardListener { void onUserEarnedReward(RewardItem) }.
// The show is posted to the main looper: it calls c.n.y() (shown), then
// listener.onUserEarnedReward(new RewardItem(rewardType, amount)), then c.n.w() (dismissed).
// An Rd shows once; a second b(...) only reports c.n.x() (failed to show).
// Nothing else creates an Rd, so nothing else grants a reward.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.datepicker.d_2;
import com.google.android.gms.ads.AdRequest;

public final class Rd {
    /** Holds the full-screen content callback in n. */
    public static final class Content {
        public d_2 n;
    }

    private static String nextRewardType;
    private static int nextRewardAmount;

    public final Content c = new Content();
    private final RewardItem reward;
    private boolean shown;

    private Rd(RewardItem reward) {
        this.reward = reward;
    }

    /** Test hook: the next rewarded load delivers an ad whose reward is the given type and amount. */
    public static synchronized void deliverNextLoad(String rewardType, int amount) {
        nextRewardType = rewardType;
        nextRewardAmount = amount;
    }

    /**
     * Calls back synchronously on the caller's thread and ignores context, adUnitId and request;
     * the SDK loads asynchronously.
     */
    public static void a(Context context, String adUnitId, AdRequest request, AC callback) {
        Rd ad = null;
        synchronized (Rd.class) {
            if (nextRewardType != null) {
                ad = new Rd(new RewardItem(nextRewardType, nextRewardAmount));
                nextRewardType = null;
            }
        }
        if (ad == null) {
            callback.g(new AdError(3, "No fill.", "com.google.android.gms.ads"));
        } else {
            callback.h(ad);
        }
    }

    public void b(Activity activity, final OnUserEarnedRewardListener listener) {
        // The activity is never used, and shown, reward and dismissed all run in one main-looper
        // task with no user action in between.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                d_2 content = c.n;
                if (shown) {
                    if (content != null) content.x();
                    return;
                }
                shown = true;
                if (content != null) content.y();
                listener.onUserEarnedReward(reward);
                if (content != null) content.w();
            }
        });
    }
}
