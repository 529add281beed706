/*
 * Handles FCM callbacks. A new registration token is saved to AppPreferences and sent to a unique
 * one-time UpdateFCMTokenWorker. A data message with a "silence" key has that key's value passed
 * to SilenceHelper. onCreate injects the dependencies by hand from the app component reached
 * through generatedComponent, before super.onCreate runs, so the lateinit fields are set before
 * any callback reads them. The component manager is created lazily with double-checked locking.
 */
package com.talrono.vpns.core.service.firebase

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talrono.vpns.core.helper.NotificationHelper
import com.talrono.vpns.core.helper.SilenceHelper
import com.talrono.vpns.core.helper.WorkerHelper
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.worker.UpdateFCMTokenWorker
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlinx.serialization.json.Json
import timber.log.Timber
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.CallbackAdapter

/**
 * The root FCM service that will receive all tokens.
 *
 * Notifications Payload:
 * - `silence`: its value is passed to [SilenceHelper.onSilenceReceive].
 */
class SatoshiFirebaseMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {

    private lateinit var workerHelper: WorkerHelper

    private lateinit var appPreferences: AppPreferences

    private lateinit var silenceHelper: SilenceHelper

    override fun onNewToken(token: String) {
        // The token is passed to the worker as input data under the key "notification.token".
        val workData = workDataOf("notification.token" to token)

        val updateTokenWorkRequest = OneTimeWorkRequestBuilder<UpdateFCMTokenWorker>().apply {
            setInputData(workData)
        }.build()

        // Every new token is enqueued under the same work name, the worker's class name. The
        // timestamp name is used only when canonicalName is null. How a name clash is resolved is
        // up to WorkerHelper.
        workerHelper.enqueueOneTimeUniqueWorker(
            workName = UpdateFCMTokenWorker::class.java.canonicalName
                ?: System.currentTimeMillis().toString(),
            workRequest = updateTokenWorkRequest
        )

        appPreferences.fcmToken = token
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // handle a received message
        Timber.d("FCM From: ${message.from}")

        if (message.data.isNotEmpty()) {
            Timber.d("FCM Message data payload: ${message.data}")

            // Only the raw string value under "silence" is forwarded; the other data keys are only
            // logged.
            if (message.data.keys.contains("silence")) {
                silenceHelper.onSilenceReceive(message.data["silence"])
            }
        }

        message.notification?.let {
            Timber.d("FCM Message Notification Body: ${it.body}")
        }
    }

    private var injected = false

    private val componentLock = Any()

    /**
     * Volatile, so a manager written inside the lock is visible to threads that read it on the
     * unlocked first check.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    /**
     * Returns the generated component, creating its manager on first use.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        // Cannot be null here, because the block above assigns the manager whenever it was
        // missing.
        return componentManager!!.generatedComponent()
    }

    override fun onCreate() {
        // The flag makes sure the dependencies are assigned only once, even if onCreate runs
        // again.
        if (!injected) {

            injected = true

            val appComponent = (generatedComponent() as CallbackAdapter).delegate

            workerHelper = appComponent.workerHelper.get() as WorkerHelper

            appPreferences = appComponent.appPreferences.get() as AppPreferences

            val notificationHelper = appComponent.notificationHelper.get() as NotificationHelper

            silenceHelper = SilenceHelper(
                appPreferences = appComponent.appPreferences.get() as AppPreferences,
                json = appComponent.json.get() as Json,
            )
        }

        // Runs after injection, so the fields are ready before the base service starts delivering
        // messages.
        super.onCreate()
    }
}
