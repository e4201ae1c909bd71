// Stand-in for the Google Mobile Ads request under this name; the same type as e1.g_2.
package ads;

import e1.g_2;

public class AdRequestData extends g_2 {
    public AdRequestData(AdRequestBuilder builder) {
        super(builder);
    }
}
