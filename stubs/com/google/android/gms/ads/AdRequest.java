// Stand-in for the Google Mobile Ads request (AdRequest), built from a request builder.
package com.google.android.gms.ads;

import android.os.Bundle;

import ads.AdRequestBuilder;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(AdRequestBuilder builder) {
        extras = builder.extras;
    }
}
