// Stand-in for the Google Mobile Ads request (AdRequest), built from a request builder.
package com.google.android.gms.ads;

import android.os.Bundle;

import e1.f_2;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(f_2 builder) {
        extras = builder.extras;
    }
}
