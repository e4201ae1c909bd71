// Stand-in for the Google Mobile Ads banner view base (BaseAdView). No ad service is reachable,
// so a load shows nothing and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad is served, so nothing is shown. */
    public void loadAd(AdRequest request) {
        // This only logs, while the Mobile Ads SDK view would request an ad and notify its
        // listener.
        Log.i("Ads", "No banner ad for " + adUnitId);
    }
}
