/*
 * Static helpers that create and look up two notification channels by fixed ids, and set job and
 * receiver options on platform objects. Each create method shares its id with the matching get
 * method, so the get method finds the channel only after the caller registers it with the
 * NotificationManager; before that it returns null.
 */
package ads.offline;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;

public abstract class OfflineNotifications {

    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel(
                "offline_notification_channel",
                "AdMob Offline Notifications",
                importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * Importance is always high here; only the user-visible name comes from the caller.
     */
    public static NotificationChannel createAvailabilityChannel(String channelName) {
        return new NotificationChannel(
                "com.google.android.gms.availability", channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void noOp() {}

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * Mutates the builder in place and drops its returned builder.
     */
    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean val) {
        builder.setRequiresStorageNotLow(val);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean val) {
        builder.setRequiresBatteryNotLow(val);
    }

    public static void registerReceiver(
            Context context, AvailabilityReceiver receiver, IntentFilter filter) {
        // The not-exported flag keeps other apps' broadcasts from reaching this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
