// Stand-in for the Google Mobile Ads request builder under this name; the same type as e1.f_2.
package ads;

import e1.f_2;

public class AdRequestBuilder extends f_2 {
    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
