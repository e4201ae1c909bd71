/*
 * Calls back a given Runnable whenever a received broadcast's data URI names the
 * com.google.android.gms package. It registers nothing itself and does nothing else.
 */
package ads.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Runs onAvailable when a package broadcast names Google Play services (for example
 * ACTION_PACKAGE_ADDED with data package:com.google.android.gms).
 */
public final class AvailabilityReceiver extends BroadcastReceiver {
    /**
     * Runs once per matching broadcast, so repeated broadcasts run it again.
     */
    public final Runnable onAvailable;

    public AvailabilityReceiver(Runnable onAvailable) {
        this.onAvailable = onAvailable;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is not checked. getSchemeSpecificPart of a package: URI is the bare package
        // name, and an intent without data is ignored.
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            onAvailable.run();
        }
    }
}
