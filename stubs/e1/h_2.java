// Stand-in for the Google Mobile Ads banner size (AdSize): a width and height in dp.
package e1;

import android.content.Context;

import com.google.android.gms.internal.ads.Le;

public class h_2 {
    /** The standard 320x50 banner. */
    public static final h_2 j = new h_2(320, 50);
    /** The 320x100 large banner. */
    public static final h_2 l = new h_2(320, 100);

    public final int width;
    public final int height;

    protected h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Height in pixels for the context's screen density. */
    public int a(Context context) {
        return Le.m(context, height);
    }

    public int getHeight(Context context) {
        return a(context);
    }

    public int getHeightInPixels(Context context) {
        return a(context);
    }
}
