// Stand-in for the Google Mobile Ads AdSize under this name; the same size type as e1.h_2.
package ads;

import e1.h_2;

public class AdSize extends h_2 {
    public static final AdSize j = new AdSize(320, 50);
    public static final AdSize banner = j;
    public static final AdSize BANNER = j;

    protected AdSize(int width, int height) {
        super(width, height);
    }
}
