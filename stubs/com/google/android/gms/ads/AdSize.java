// Stand-in for the Google Mobile Ads banner size (AdSize): a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.Le;

public class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** The 320x100 large banner. */
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    public final int width;
    public final int height;

    protected AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Height in pixels for the context's screen density. */
    public int getHeightInPixels(Context context) {
        return Le.m(context, height);
    }
}
