// Stand-in for the Google Mobile Ads interstitial under this name; the same type as p1.a_2.
package interstitial;

import android.content.Context;

import com.google.android.gms.internal.ads.AC;
import e1.g_2;
import p1.a_2;

public class AdLoadResult extends a_2 {
    public static void load(Context context, String adUnitId, g_2 request, AC callback) {
        a(context, adUnitId, request, callback);
    }
}
