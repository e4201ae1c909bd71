// Stand-in for the Google Mobile Ads AdSize under this name; the same size type as com.google.android.gms.ads.AdSize.
package ads;

public class BannerSize extends com.google.android.gms.ads.AdSize {
    public static final BannerSize BANNER = new BannerSize(320, 50);
    public static final BannerSize DEFAULT = BANNER;

    protected BannerSize(int width, int height) {
        super(width, height);
    }
}
