// Stand-in for the Google Mobile Ads AdSize under this name; the same size type as e1.h_2.
package ads;

import e1.h_2;

public class BannerSize extends h_2 {
    public static final BannerSize BANNER = new BannerSize(320, 50);
    public static final BannerSize DEFAULT = BANNER;

    protected BannerSize(int width, int height) {
        super(width, height);
    }
}
