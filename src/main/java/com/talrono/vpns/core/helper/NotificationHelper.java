/*
 * Registers the app's default notification channel with the NotificationManager, using the Context
 * for the package name and the channel label.
 */
package com.talrono.vpns.core.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.talrono.vpns.R;

public final class NotificationHelper {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    public final void createNotificationChannel() {
        // The channel id is the package name, its user-visible name comes from the
        // default_notification_channel_id string resource, and importance is default.
        NotificationChannel notificationChannel = new NotificationChannel(
                context.getPackageName(),
                context.getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableVibration(false);
        notificationChannel.enableLights(false);
        notificationChannel.setSound(null, null);
        notificationChannel.setShowBadge(false);
        // Android keeps the sound, vibration and light settings of a channel as first created, so
        // calling this again with the same id does not change them.
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
