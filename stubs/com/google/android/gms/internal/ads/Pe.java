// Stand-in for the Google Mobile Ads logger: i = warning, h = error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Pe {
    public static void i(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
