// Stand-in for the Google Mobile Ads banner view base (BaseAdView). No ad service is reachable,
// so a load shows nothing and the view stays empty.
package e1;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public h_2 adSize;
    public String adUnitId;

    public k_2(Context context) {
        super(context);
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd: no ad is served, so nothing is shown. */
    public void a(g_2 request) {
        Log.i("Ads", "No banner ad for " + adUnitId);
    }
}
