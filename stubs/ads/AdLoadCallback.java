// Stand-in for the Google Mobile Ads request under this name (it is passed as the request of a
// rewarded load); the same type as e1.g_2.
package ads;

import e1.g_2;

public class AdLoadCallback extends g_2 {
    public AdLoadCallback(AdRequestBuilder builder) {
        super(builder);
    }
}
