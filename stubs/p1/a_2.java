// Stand-in for the Google Mobile Ads interstitial (InterstitialAd): a load reports no ad.
package p1;

import android.content.Context;

import ads.AdError;
import com.google.android.gms.internal.ads.AC;
import e1.g_2;

public class a_2 {
    /** InterstitialAd.load: no ad is served, so the callback gets the no-fill error. */
    public static void a(Context context, String adUnitId, g_2 request, AC callback) {
        callback.g(new AdError(3, "No fill.", "com.google.android.gms.ads"));
    }
}
