// Stand-in for the Google Mobile Ads load callback (AdLoadCallback): g = onAdFailedToLoad,
// h = onAdLoaded.
package com.google.android.gms.internal.ads;

import ads.AdError;

public abstract class AC {
    public AC(int kind) {
    }

    public void g(AdError error) {
    }

    public void h(Object ad) {
    }
}
