// Stand-in for the Google Mobile Ads offline-ad dialog host: the Context its dialog belongs to.
package ads.offline;

import android.content.Context;

public class DialogHost {
    public final Context context;

    public DialogHost(Context context) {
        this.context = context;
    }
}
