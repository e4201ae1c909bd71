// Stand-in for the Google Mobile Ads request builder (AdRequest.Builder): holds the network extras.
package e1;

import android.os.Bundle;

public class f_2 {
    public final Bundle extras = new Bundle();

    public f_2(int kind) {
    }
}
