// Stand-in for the Google Mobile Ads exception thrown when ad click data cannot be processed.
package com.google.android.gms.internal.ads;

public class g5 extends Exception {
    public g5(String message) {
        super(message);
    }
}
