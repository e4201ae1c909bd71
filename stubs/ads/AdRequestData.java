// Stand-in for the Google Mobile Ads request under this name; the same type as AdRequest.
package ads;

import com.google.android.gms.ads.AdRequest;

public class AdRequestData extends AdRequest {
    public AdRequestData(AdRequestBuilder builder) {
        super(builder);
    }
}
