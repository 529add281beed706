/*
 * Runs the shared base of a foreground VPN service. It keeps the tunnel's state in step with a
 * separately bound VpnStateService, reacts to the network dropping and returning, counts traffic
 * and tears the tunnel down. Subclasses supply the connection work through the three abstract
 * hooks, and this class sets the order of teardown around them. Every state change goes through
 * changeState, which updates the local field and, once bound, the state service and its listeners
 * under that service's lock. initialization shows the foreground notification, binds the state
 * service and then runs onCreate, and onServiceConnected pushes the current state across when the
 * binding arrives.
 */
package com.talrono.vpns.core.service.vpn

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.graphics.drawable.Icon
import android.net.VpnService
import android.os.Build
import android.os.IBinder
import android.os.ParcelFileDescriptor

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

import com.talrono.vpns.R
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.helper.NetworkChangeHelper
import com.talrono.vpns.core.helper.NotificationHelper
import com.talrono.vpns.core.jni.JNISystem
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.service.vpnState.VpnStateService
import com.talrono.vpns.core.worker.PushTrafficWorker
import com.talrono.vpns.enums.ProfileTariff
import com.talrono.vpns.enums.VpnState
import com.talrono.vpns.ui.activity.MainActivity
import com.talrono.vpns.ui.fragment.home.HomeFragment

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import timber.log.Timber
import unnamed.AppComponent
import unnamed.CallbackAdapter
import unnamed.VpnStateBinder as StateServiceBinder

@AndroidEntryPoint
abstract class BaseVpnSatoshiService : VpnService(), ServiceConnection {

    /**
     * Called only from handleDisconnectLogic here, just before stopMe.
     */
    abstract fun disconnectApi()
    /**
     * Runs inside stopMe's IO coroutine, before the tunnel descriptor is closed.
     */
    abstract fun freeJni()
    /**
     * Runs synchronously on the caller's thread at the start of stopMe, before any background
     * cleanup.
     */
    abstract fun stopAndRelease()

    @Inject
    lateinit var jniSystem: JNISystem

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var networkChangeHelper: NetworkChangeHelper

    /**
     * Set by the network-lost callback and read when a network reappears, to decide whether to
     * replay latestConnectionIntent.
     */
    var isVpnConnectedBeforeNetworkLost: Boolean = false
    /**
     * Replayed through onStartCommand when a network reappears after the tunnel had been
     * connected; if it is null, nothing is replayed.
     */
    var latestConnectionIntent: Intent? = null

    /**
     * Volatile because it is written from the IO cleanup coroutine and from network callbacks, and
     * read on other threads.
     */
    @Volatile
    open var vpnState: VpnState = VpnState.DISABLED
    /**
     * Closed and set to null by stopMe's coroutine; the finally block clears it even when closing
     * throws.
     */
    var vpnInterface: ParcelFileDescriptor? = null

    /**
     * Built once by checkAndShowNotification and reused on every later startForeground call.
     */
    var notification: Notification? = null
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; until then, state and
     * traffic updates stay local or are skipped.
     */
    var stateServiceBinder: VpnStateService? = null

    /**
     * Order matters here: the service goes to the foreground first, then the state service is
     * bound, and only then does onCreate run injection and register the network callbacks. A
     * failed bind is only logged.
     */
    open fun initialization() {
        checkAndShowNotification()
        try {
            Intent(this, VpnStateService::class.java).also { bindService(it, this, Service.BIND_AUTO_CREATE) }
        } catch (e: Exception) {
            Timber.e(e)
        }
        onCreate()
        Timber.d("$TAG onCreate")
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; onDestroy cancels
     * the whole scope.
     */
    val coroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    /**
     * What Hilt's generated injector does for an @AndroidEntryPoint service: the @Inject fields from
     * the singleton component, once, before onCreate's own work. Subclasses add their own fields.
     */
    open fun inject(component: AppComponent) {
        jniSystem = component.jniSystem.get() as JNISystem
        appPreferences = component.appPreferences.get() as AppPreferences
        notificationHelper = component.notificationHelper.get() as NotificationHelper
        networkChangeHelper = component.networkChangeHelper.get() as NetworkChangeHelper
    }

    override fun onCreate() {
        // appPreferences stands in as the marker that injection already ran, so inject is called
        // at most once even when onCreate runs more than once.
        if (!::appPreferences.isInitialized) {
            inject((ServiceComponentManager(this).generatedComponent() as CallbackAdapter).delegate)
        }
        super.onCreate()

        // Points the VPN's traffic at the new network. It restarts with the last intent only if
        // the tunnel was CONNECTED at the moment of loss.
        networkChangeHelper.onNetworkAppear = { network ->
            setUnderlyingNetworks(arrayOf(network))
            // Reconnect with the last request if the tunnel was up when the network dropped
            if (isVpnConnectedBeforeNetworkLost) {
                latestConnectionIntent?.let { intent ->
                    onStartCommand(intent, 0, 0)
                }
            }
        }

        // The state is captured before the underlying networks are cleared, so a later
        // reappearance knows whether to reconnect.
        networkChangeHelper.onNetworkLost = { network ->
            isVpnConnectedBeforeNetworkLost = (vpnState == VpnState.CONNECTED)
            setUnderlyingNetworks(null)
        }
    }

    final override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // Only binders of the expected type are accepted. changeState then copies this service's
        // current state into the newly bound state service.
        if (service is StateServiceBinder) {
            stateServiceBinder = service.service
            changeState(vpnState)
            Timber.d("$TAG onServiceConnected")
        }
    }

    final override fun onServiceDisconnected(name: ComponentName?) {
        stateServiceBinder = null
        Timber.d("$TAG onServiceDisconnected")
    }

    /**
     * stopMe only queues the cleanup coroutine. Because that coroutine runs under NonCancellable,
     * its job is not a child of the scope's job, so the coroutineScope.cancel() below does not
     * stop it.
     */
    final override fun onDestroy() {
        stopMe()
        try {
            // Unbinding is always tried; failures are logged so teardown
            // continues.
            unbindService(this)
        } catch (e: Exception) {
            Timber.e(e)
        }
        coroutineScope.cancel()

        Timber.d("SocksService onDestroy()")

        super.onDestroy()
    }

    final override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        // Only an idle tunnel is stopped when the task is swiped away; any other state keeps the
        // service running.
        when (vpnState) {
            VpnState.DISCONNECTED, VpnState.DISABLED -> stopMe()
            else -> {}
        }
    }

    final override fun onRevoke() {
        stopMe()
        super.onRevoke()
    }

    /**
     * Each call adds the download-plus-upload sum to both stored counters, so the arguments count
     * as a fresh increment. For example, a stored total of 1000 with 300 down and 200 up becomes
     * 1500. Nothing happens while the state service is unbound.
     */
    fun notifyTrafficTrack(totalDownloadByteCount: Long, totalUploadByteCount: Long) {
        stateServiceBinder?.let { service ->
            val newPartOfTraffic = totalDownloadByteCount + totalUploadByteCount
            val oldPartOfTraffic = service.appPreferences.deviceTotalTrafficCount.value ?: 0L
            service.appPreferences.deviceTotalTrafficCount.writeInPreference(oldPartOfTraffic + newPartOfTraffic)
            service.appPreferences.preferences.edit()
                .putLong("collectTrafficBuffer", service.appPreferences.collectTrafficBuffer + newPartOfTraffic)
                .apply()
            Timber.d("Traffic new part = $newPartOfTraffic, inPrefs = $oldPartOfTraffic totalDB = $totalDownloadByteCount totalUB = $totalUploadByteCount")
            // 20 * 1024 * 1024 is 20,971,520 bytes. Once the buffer reaches that, its size in KiB
            // is queued for upload. For example, exactly 20 MiB is sent as 20480.
            if (service.appPreferences.collectTrafficBuffer >= 20 * 1024 * 1024) {
                val data = HashMap<String, Any>()
                val trafficBuffer = (service.appPreferences.collectTrafficBuffer / 1024)
                data["total_traffic_count"] = trafficBuffer
                val request = OneTimeWorkRequest.Builder(PushTrafficWorker::class.java)
                    .setInputData(Data.Builder().putAll(data).build())
                    .build()
                // The unique name plus APPEND queues each new push behind any earlier pending
                // push, so pushes run one at a time.
                service.workerHelper.workManager.enqueueUniqueWork(
                    VpnStateService::class.toString(),
                    ExistingWorkPolicy.APPEND,
                    request
                )
                Timber.d("Traffic HandlePushTraffic method part = $newPartOfTraffic buffer = ${service.appPreferences.collectTrafficBuffer}")
            }
        }
    }

    fun checkAndShowNotification() {
        if (notification == null) {
            val context = notificationHelper.context
            val packageName = context.packageName
            val manager = notificationHelper.notificationManager

            // The channel id is the package name, and the channel is created only when the manager
            // lacks one with that id.
            if (manager.getNotificationChannel(packageName) == null) {
                notificationHelper.createNotificationChannel()
            }
            val notificationBuilder = NotificationCompat.Builder(context, context.packageName)

            val notificationIntent = Intent(context, MainActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            Timber.d("Create notification via helper.")
            notificationBuilder.apply {
                setContentTitle(context.getString(R.string.notification_title))
                setContentText(String.format(context.getString(R.string.notification_message), context.getString(R.string.app_name)))
                priority = NotificationCompat.PRIORITY_MAX
                setSmallIcon(
                    IconCompat.createWithResource(context.resources, context.packageName, R.mipmap.ic_launcher)
                )
                setLargeIcon(Icon.createWithResource(context, R.mipmap.ic_launcher))
                setContentIntent(pendingIntent)
            }

            notification = notificationBuilder.build()
        }

        notification?.let {
            // On API 34 and later, the foreground service type must be passed explicitly, so the
            // system-exempted type is given.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(NOTIFICATION_ID, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
            } else {
                startForeground(NOTIFICATION_ID, it)
            }
        }
    }

    // Free-tier sessions are stopped once they have lasted an hour
    fun handleDisconnectLogic() {
        // Only the FREE tariff is checked. The one-hour rule compares now with the stored connect
        // time. A missing timestamp reads as -1, so the difference becomes the current time plus
        // 1, which exceeds one hour.
        val trafficModel = appPreferences.role
        val role = trafficModel?.role
        if (role == ProfileTariff.FREE) {
            val currentTime = System.currentTimeMillis()
            val lastConnectedTimestamp = appPreferences.preferences.getLong("lastConnectedTimestamp", -1L)
            val timeDifference = currentTime - lastConnectedTimestamp
            val oneHourInMilliseconds = 3_600_000L
            if (oneHourInMilliseconds <= timeDifference) {
                disconnectApi()
                stopMe()
            }
        }
    }

    /**
     * The local field is always updated. The state service's copy and its listener notification
     * change together under its stateLock, so listeners see a consistent state.
     */
    fun changeState(vpnState: VpnState) {
        this.vpnState = vpnState
        stateServiceBinder?.also {
            synchronized(it.stateLock) {
                it.vpnState = vpnState
                it.notifyListenersAndSave()
            }
        }

        Timber.d("$TAG state changed to ${vpnState.name}")
    }

    fun stopMe() {
        try {
            stopAndRelease()

            // Cleanup runs on IO under NonCancellable, so scope cancellation cannot interrupt it.
            // The state turns DISCONNECTED only after the JNI and descriptor release, and stopSelf
            // runs last.
            coroutineScope.launch(NonCancellable) {
                try {
                    freeJni()
                    vpnInterface?.close()
                } catch (e: Exception) {
                    Timber.e(e)
                } finally {
                    vpnInterface = null
                }

                changeState(VpnState.DISCONNECTED)
                appPreferences.lastConnectedTimestamp = -1L
                stopForeground(STOP_FOREGROUND_REMOVE)

                notificationHelper.notificationManager.apply {
                    cancelAll()
                    cancel(1325)
                }

                stopSelf()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun notifySpeed() {
        stateServiceBinder?.let {
            // The listener list is locked for the whole iteration so that it cannot change while
            // the listeners are called.
            synchronized(it.listenerList) {
                it.listenerList.forEach { iEventsStateChanged ->
                    (iEventsStateChanged as HomeFragment).viewModel.changeSpeedData()
                }
            }
        }
    }

    fun onNetworkError(response: ErrorResponse?, throwable: Throwable?) {
        stateServiceBinder?.let {
            Timber.d("${it.TAG} onNetworkError $response $throwable")
            // Each registered listener gets the response and the throwable as one Pair; either may
            // be null.
            synchronized(it.listenerList) {
                it.listenerList.forEach { iEventsStateChanged ->
                    (iEventsStateChanged as HomeFragment).viewModel.handleError(
                        Pair(
                            response,
                            throwable
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Id used for the foreground notification in startForeground.
         */
        const val NOTIFICATION_ID = 126
        val TAG: String = BaseVpnSatoshiService::class.java.simpleName
    }
}
