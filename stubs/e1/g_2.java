// Stand-in for the Google Mobile Ads request (AdRequest), built from a request builder.
package e1;

import android.os.Bundle;

public class g_2 {
    public final Bundle extras;

    public g_2(f_2 builder) {
        extras = builder.extras;
    }
}
