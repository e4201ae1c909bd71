// Stand-in for the Google Mobile Ads client services singleton; only its size utilities are used.
package adclient;

import com.google.android.gms.internal.ads.Le;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Le sizeUtils = new Le();
}
