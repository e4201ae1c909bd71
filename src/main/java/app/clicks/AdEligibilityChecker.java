/*
 * Answers whether the device has a connected active network. It asks ConnectivityManager on every
 * call, so nothing is cached and each answer reflects the current state.
 */
package app.clicks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check used before ads and network pages: true when the active network is
 * connected. isAvailable, isEligible and check are the same test.
 */
public final class AdEligibilityChecker {
    // Every caller passes 11; the kind selects nothing else.
    public AdEligibilityChecker(int kind) {
    }

    public final boolean check(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which counts as not connected instead of throwing.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public final boolean isAvailable(Context context) {
        return check(context);
    }

    public final boolean isEligible(Context context) {
        return check(context);
    }
}
