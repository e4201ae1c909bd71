// Stand-in for the Google Mobile Ads offline-ad context: its Context, and confirm(), which records
// that the user confirmed the offline notification dialog.
package ads.offline;

import android.content.Context;

public class ShareContext {
    public final Context context;
    public boolean confirmed;

    public ShareContext(Context context) {
        this.context = context;
    }

    public void confirm() {
        confirmed = true;
    }
}
