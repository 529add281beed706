/*
 * Applies proxy settings pushed in Firebase data messages and, when the messaging token changes,
 * queues a one-time UpdateFCMTokenWorker job with the new token and saves it to shared
 * preferences. Dependencies are filled by hand: onCreate calls injectIfNecessary, which builds the
 * Hilt service component manager under a double-checked lock, takes the three fields from the
 * application component's providers, then runs the superclass onCreate. The lateinit fields must
 * be set before any message or token callback reads them.
 */
package com.talrono.vpns.service.firebase

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talrono.vpns.core.network.proxy.ProxyConfigurator
import com.talrono.vpns.core.worker.UpdateFCMTokenWorker
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import di.ServiceComponent
import injector.SatoshiFirebaseMessagingServiceInjector
import javax.inject.Inject
import preferences.AppPreferences
import timber.log.Timber
import work.WorkerHelper

class SatoshiFirebaseMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    /**
     * Volatile lets the unlocked first null check see a manager written by another thread.
     */
    @Volatile
    var componentManager: ServiceComponentManager? = null

    val componentLock = Any()

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        // Non-null here because the locked second check has just created the manager if it was
        // missing.
        return requireNotNull(componentManager).generatedComponent()
    }

    @Inject
    lateinit var workerHelper: WorkerHelper

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var proxyConfigurator: ProxyConfigurator

    /**
     * Set before the fields are filled, so a later call skips injection and goes straight to
     * super.onCreate.
     */
    var injected = false

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("FCM From: ${message.from}")
        if (message.data.isNotEmpty()) {
            Timber.d("FCM Message data payload: ${message.data}")
            // Only the "proxy" key is acted on; any other data keys are just logged.
            if (message.data.keys.contains("proxy")) {
                val token = message.data.getValue("proxy")
                proxyConfigurator.configureProxy(token!!)
            }
        }
        message.notification?.let { Timber.d("FCM Message Notification Body: ${it.body}") }
    }

    override fun onNewToken(token: String) {
        val helper = workerHelper
        val inputData = Data.Builder().putString("notification.token", token).build()
        val request = OneTimeWorkRequest.Builder(UpdateFCMTokenWorker::class.java)
            .setInputData(inputData)
            .build()
        // A plain enqueue, so each token refresh adds a separate request.
        helper.workManager.enqueue(request)
        appPreferences.sharedPreferences.edit().putString("fcm_token", token).apply()
    }

    fun injectIfNecessary() {
        if (!injected) {
            injected = true
            // Fields are filled straight from the application component's providers.
            val applicationComponent =
                (generatedComponent() as SatoshiFirebaseMessagingServiceInjector as ServiceComponent).applicationComponent
            workerHelper = applicationComponent.workerHelperProvider.get() as WorkerHelper
            appPreferences = applicationComponent.appPreferencesProvider.get() as AppPreferences
            proxyConfigurator = applicationComponent.proxyConfiguratorProvider.get() as ProxyConfigurator
        }
        // Runs after injection, and on every call even when injection is skipped.
        super.onCreate()
    }

    override fun onCreate() {
        injectIfNecessary()
    }
}
