// Stand-in for Google Mobile Ads' MobileAds: initialisation reports complete at once.
package com.google.android.gms.ads;

import android.content.Context;

import tasks.Task;

public final class MobileAds {
    private MobileAds() {
    }

    public static void a(Context context, Task listener) {
        // Calls the listener synchronously, before initialize returns; the SDK calls back
        // asynchronously once initialisation finishes.
        listener.showDialog();
    }

    public static void initialize(Context context, Task listener) {
        a(context, listener);
    }
}
