// Stand-in for the Google Mobile Ads error factory: an ad error with the given code.
package com.google.android.gms.internal.ads;

import ads.AdError;

public final class ow {
    public static AdError g1(int code, String message, String domain) {
        return new AdError(code, message, domain);
    }
}
