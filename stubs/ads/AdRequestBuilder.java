// Stand-in for the Google Mobile Ads request builder (AdRequest.Builder) under this name: holds the network extras.
package ads;

import android.os.Bundle;

public class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    public AdRequestBuilder(int kind) {
    }
}
