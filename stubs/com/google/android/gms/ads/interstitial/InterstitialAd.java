// Stand-in for the Google Mobile Ads interstitial (InterstitialAd): a load reports no ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import ads.AdError;
import com.google.android.gms.internal.ads.AC;
import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    /** No ad is served, so the callback gets the no-fill error. */
    public static void load(Context context, String adUnitId, AdRequest request, AC callback) {
        // Fails synchronously on the caller's thread and ignores context, adUnitId and request,
        // unlike the SDK, which loads asynchronously.
        callback.g(new AdError(3, "No fill.", "com.google.android.gms.ads"));
    }
}
