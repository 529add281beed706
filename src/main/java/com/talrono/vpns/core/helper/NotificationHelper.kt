/*
 * Builds and posts the app's notifications: a connection notification with a disconnect action, a
 * plain connected notification, support chat messages, a disconnect reminder and an unread-count
 * badge. Every builder uses the package name as its channel id, so each public method first calls
 * notificationCannelIfNotExists and creates that single channel only when it is missing. The two
 * create methods return a Notification for the caller to post. The show methods post directly
 * under fixed IDs from the companion object, so repeated calls replace rather than stack, and
 * hideBadgeNotification and removeNotifications can cancel them. Tapping opens MainActivity
 * through one of two PendingIntent helpers.
 */
package com.talrono.vpns.core.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.graphics.drawable.IconCompat
import com.talrono.vpns.R
import com.talrono.vpns.ui.activity.MainActivity
import timber.log.Timber
import zendesk.chat.PushData

/**
 * Keeps no state beyond the injected context and manager; every call rebuilds its notification
 * from resources.
 */
class NotificationHelper(
    val context: Context,
    val notificationManager: NotificationManager
) {

    // Create Notification Channel
    fun createNotificationChannel() {
        // On Android 8 and later the channel's importance, not a builder's priority, decides how
        // intrusive a notification is; low importance plus the disabled vibration, lights and
        // sound below keeps these notifications quiet.
        val importance = NotificationManager.IMPORTANCE_LOW
        val notificationChannel =
            NotificationChannel(
                context.packageName,
                context.getString(R.string.notification_channel_name),
                importance
            )
        notificationChannel.enableVibration(false)
        notificationChannel.enableLights(false)
        notificationChannel.setSound(null, null)
        // Lets launchers show a badge, which is where the number set in showBadgeNotification can
        // appear.
        notificationChannel.setShowBadge(true)
        notificationManager.createNotificationChannel(
            notificationChannel
        )
    }

    /**
     * Create ongoing notification with a disconnect action.
     */
    fun createCancelableProxyNotification(cancelIntent: PendingIntent): Notification {
        val baseTitle = context.getString(R.string.app_name)
        val tempTitle = context.getString(R.string.app_name)

        // Every public builder repeats this check because any of them may be the first
        // notification the app shows.
        if (notificationCannelIfNotExists()) {
            createNotificationChannel()
        }

        // Returned unposted, so the caller decides how to display it. Ongoing means the user
        // cannot swipe it away, the chronometer counts up from the build time, and the action
        // button fires cancelIntent, whose effect is set by whoever created it.
        val notificationBuilder =
            NotificationCompat.Builder(context, context.packageName)
                .setContentTitle(baseTitle)
                .setTicker(tempTitle)
                .setContentText(context.getString(R.string.notification_warning_main))
                .setSmallIcon(R.drawable.ic_round_connect_96_test)
                .setLargeIcon(
                    Icon.createWithResource(
                        context,
                        R.drawable.ic_round_connect_96
                    )
                )
                .setUsesChronometer(true)
                .setOngoing(true)
                .addAction(
                    android.R.drawable.ic_delete,
                    context.getString(R.string.notification_disconnect),
                    cancelIntent
                )
        return notificationBuilder.build()
    }

    fun createNotification(): Notification {
        if (notificationCannelIfNotExists()) {
            createNotificationChannel()
        }

        val builder = NotificationCompat.Builder(context, context.packageName)
        Timber.d("Create notification via helper.")
        builder.setContentTitle(context.getString(R.string.main_connected_title))

        val notificationText = context.getString(R.string.notifications_connected_to_vpn)

        val appName = context.getString(R.string.app_name)

        // The resource text acts as a format string with appName as its only argument: a
        // placeholder such as %s receives the app name, and without one appName is dropped.
        builder.setContentText(String.format(notificationText, appName))

        builder.setPriority(NotificationCompat.PRIORITY_MAX)

        builder.setSmallIcon(
            IconCompat.createWithResource(
                context,
                R.drawable.ic_round_connect_96_test
            )
        )
        builder.setLargeIcon(
            Icon.createWithResource(
                context,
                R.drawable.ic_round_connect_96
            )
        )
        // Unlike the proxy notification, this one has no action button and is not marked ongoing;
        // tapping it opens MainActivity.
        builder.setContentIntent(emptyMainActivityPendIntent())
        builder.setUsesChronometer(true)

        return builder.build()
    }

    /**
     * Posts under SUPPORT_PUSH_NOTIFICATION_ID, so a newer support message replaces the previous
     * one instead of adding a second notification.
     */
    fun shownSupportPushNotification(notificationData: PushData) {
        if (notificationCannelIfNotExists()) {
            createNotificationChannel()
        }

        val builder = NotificationCompat.Builder(context, context.packageName)
        builder.setContentTitle(notificationData.author.toString())
        builder.setContentText(notificationData.message.toString())
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setSmallIcon(
            IconCompat.createWithResource(
                context,
                R.drawable.ic_round_connect_96_test
            )
        )
        builder.setLargeIcon(
            Icon.createWithResource(
                context,
                R.drawable.ic_round_connect_96
            )
        )
        builder.setContentIntent(emptyMainActivityPendIntent())
        val notify = builder.build()
        notificationManager.notify(SUPPORT_PUSH_NOTIFICATION_ID, notify)
    }

    /**
     * Every caller gets an equivalent PendingIntent because the target and request code 0 never
     * change and intent matching ignores extras; FLAG_UPDATE_CURRENT refreshes the extra, and
     * FLAG_IMMUTABLE stops the receiver from altering the intent.
     */
    private fun emptyMainActivityPendIntent(): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("notificationFromSupport", 0)
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun showDisconnectReminderNotification() {
        if (notificationCannelIfNotExists()) {
            createNotificationChannel()
        }

        val builder = NotificationCompat.Builder(context, context.packageName)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setSmallIcon(R.drawable.ic_round_connect_96_test)
        builder.setLargeIcon(
            Icon.createWithResource(
                context,
                R.drawable.ic_round_connect_96
            )
        )
        // Shows the current time; with auto-cancel the reminder disappears once the user taps it.
        builder.setWhen(System.currentTimeMillis())
        builder.setAutoCancel(true)

        builder.setContentTitle(context.getString(R.string.app_name))

        builder.setContentText(context.getString(R.string.notification_disconnect_reminder))
        builder.setContentIntent(emptyMainActivityPendIntent())

        notificationManager.notify(DISCONNECT_REMINDER_NOTIFICATION_ID, builder.build())
    }

    fun removeNotifications() {
        // Cancels every notification this app has posted, not only the ones built here.
        notificationManager.cancelAll()
        notificationManager.cancel(SUPPORT_PUSH_NOTIFICATION_ID)
    }

    /**
     * Returns true when no channel with the package-name id exists, meaning the caller must create
     * it before posting.
     */
    private fun notificationCannelIfNotExists(): Boolean {
        return notificationManager.getNotificationChannel(context.packageName) == null
    }

    /**
     * Show badge notification.
     */
    fun showBadgeNotification(count: Int) {
        if (notificationCannelIfNotExists()) {
            createNotificationChannel()
        }

        val builder = NotificationCompat.Builder(context, context.packageName)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setSmallIcon(R.drawable.ic_round_connect_96_test)
        builder.setLargeIcon(
            Icon.createWithResource(
                context,
                R.drawable.ic_round_connect_96
            )
        )
        builder.setWhen(System.currentTimeMillis())
        // Shown as the notification's number, e.g. 5 unread messages; a later call with 7 replaces
        // this notification under BADGE_NOTIFICATION_ID instead of adding another.
        builder.setNumber(count)
        builder.setAutoCancel(true)

        builder.setContentTitle(context.getString(R.string.notifications))

        builder.setContentText(context.getString(R.string.notifications_have_unread_messages))
        // Uses the back-stack intent rather than emptyMainActivityPendIntent, so MainActivity
        // opens with the openNotificationsTab extra.
        builder.setContentIntent(pendingMainIntent())
        builder.setShowWhen(true)

        notificationManager.notify(BADGE_NOTIFICATION_ID, builder.build())
    }

    /**
     * Nullable because TaskStackBuilder.getPendingIntent is declared nullable; the extra asks
     * MainActivity to show its notifications tab.
     */
    private fun pendingMainIntent(): PendingIntent? {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("openNotificationsTab", true)

        /*
         * Build a new stack builder
         */
        val taskStackBuilder = TaskStackBuilder.create(context)

        /*
         * Add the parent activities of the main intent, then the main intent itself
         */
        taskStackBuilder.addNextIntentWithParentStack(intent)

        val pendIntent = taskStackBuilder.getPendingIntent(
            BADGE_NOTIFICATION_ID,
            PENDING_INTENT_FLAGS
        )

        return pendIntent
    }

    /**
     * Hide badge notification.
     */
    fun hideBadgeNotification() {
        // Cancels only the badge; the other notifications keep their own IDs.
        notificationManager.cancel(BADGE_NOTIFICATION_ID)
    }

    companion object {

        /**
         * Posting twice with one ID updates that notification, so these values must differ from
         * each other for canceling one not to remove another.
         */
        const val DISCONNECT_REMINDER_NOTIFICATION_ID = 1423
        const val SUPPORT_PUSH_NOTIFICATION_ID = 1325
        const val BADGE_NOTIFICATION_ID = 951

        /**
         * The same flags that emptyMainActivityPendIntent passes inline.
         */
        const val PENDING_INTENT_FLAGS = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    }
}
