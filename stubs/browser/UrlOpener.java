// Stand-in for androidx.browser's CustomTabsIntent.Builder and CustomTabsIntent: the page opens through a plain
// ACTION_VIEW intent.
package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UrlOpener {
    /** build() and create() stand for Builder.build(); the opener itself launches. */
    public UrlOpener build() {
        return this;
    }

    public UrlOpener create() {
        return this;
    }

    public void launchUrl(Context context, Uri uri) {
        // Only a plain ACTION_VIEW intent is started, without the Custom Tabs extras that
        // CustomTabsIntent adds.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void launch(Context context, Uri uri) {
        launchUrl(context, uri);
    }
}
