// Stand-in for the Google Mobile Ads request under this name (it is passed as the request of a
// rewarded load); the same type as AdRequest.
package ads;

import com.google.android.gms.ads.AdRequest;

public class AdLoadCallback extends AdRequest {
    public AdLoadCallback(AdRequestBuilder builder) {
        super(builder);
    }
}
