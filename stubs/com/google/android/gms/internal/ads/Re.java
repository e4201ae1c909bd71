// Stand-in for the Google Mobile Ads HTTP URL pinger (ad telemetry). It sends nothing; it only logs
// the URL it was given.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class Re {
    public Re(Context context) {
    }

    public void e(String url) {
        Log.d("HttpUrlPinger", "Ping not sent: " + url);
    }
}
