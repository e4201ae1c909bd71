// Stand-in for the Google Mobile Ads interstitial (InterstitialAd): a load reports no ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import ads.AdError;
import com.google.android.gms.internal.ads.AC;
import e1.g_2;

public abstract class InterstitialAd {
    /** No ad is served, so the callback gets the no-fill error. */
    public static void load(Context context, String adUnitId, g_2 request, AC callback) {
        callback.g(new AdError(3, "No fill.", "com.google.android.gms.ads"));
    }
}
