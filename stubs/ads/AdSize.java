// Stand-in for the Google Mobile Ads AdSize under this name; the same size type as com.google.android.gms.ads.AdSize.
package ads;

public class AdSize extends com.google.android.gms.ads.AdSize {
    public static final AdSize j = new AdSize(320, 50);
    public static final AdSize banner = j;
    public static final AdSize BANNER = j;

    protected AdSize(int width, int height) {
        super(width, height);
    }
}
