// Stand-in for the Google Mobile Ads activity-start utilities: start an intent, open a URI.
package ads.offline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareUtil {
    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void openUri(Context context, Uri uri) {
        start(context, new Intent(Intent.ACTION_VIEW, uri));
    }
}
