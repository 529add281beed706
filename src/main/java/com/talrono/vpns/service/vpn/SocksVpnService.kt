/*
 * Runs an Android VPN service that routes device traffic into a TUN interface and hands it, with a
 * generated YAML config file, to a native SOCKS5 tunnel started through JNISystem. onStartCommand
 * reads the server, port and credentials from the intent, establishes the interface, then runs
 * startVpn on an IO coroutine scope. startVpn writes the config, starts the native side and, when
 * that succeeds, begins a loop that notifies listeners and adds to the stored session traffic.
 * State changes pass through the state setter into a bound VpnStateService. stopVpn holds the
 * teardown used by stop intents, revocation, failures and onDestroy, while network callbacks
 * decide whether to replay the last start intent.
 */
package com.talrono.vpns.service.vpn

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.TrafficStats
import android.net.VpnService
import android.os.Build
import android.os.IBinder
import android.os.ParcelFileDescriptor
import androidx.core.graphics.drawable.IconCompat
import b0.v_2
import com.talrono.vpns.R
import com.talrono.vpns.core.jni.JNISystem
import com.talrono.vpns.enums.VpnState
import com.talrono.vpns.service.vpnState.VpnStateService
import com.talrono.vpns.ui.activity.MainActivity
import com.talrono.vpns.ui.fragment.home.HomeFragment
import dd.BaseVpnService
import ed.VpnStateBinder
import f0.d_2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import mc.NetworkChangeHelper
import mc.NotificationHelper
import uj.Logger
import vc.AppPreferences

/**
 * Implements ServiceConnection itself so it can bind to VpnStateService in onCreate and receive
 * that service's binder in onServiceConnected.
 */
class SocksVpnService : BaseVpnService(), ServiceConnection {

    /**
     * Intent extra keys read by onStartCommand; the port falls back to DEFAULT_PORT when its extra
     * is absent, and NOTIFICATION_ID is the id passed to startForeground.
     */
    companion object {
        const val INTENT_STOP = "socks5Stop"
        const val INTENT_SERVER = "SOCKSSERV"
        const val INTENT_PORT = "SOCKSPORT"
        const val INTENT_USERNAME = "SOCKSUNAME"
        const val INTENT_PASSWORD = "SOCKSPASSWD"
        const val DEFAULT_PORT = 1081
        const val NOTIFICATION_ID = 63
    }

    /**
     * None of these lateinit fields except configFile is assigned in this class, so they must be
     * set before onCreate runs; onCreate uses notificationHelper and networkChangeHelper
     * immediately.
     */
    lateinit var appPreferences: AppPreferences
    lateinit var networkChangeHelper: NetworkChangeHelper
    lateinit var notificationHelper: NotificationHelper
    lateinit var jniSystem: JNISystem
    lateinit var configFile: File
    var notification: Notification? = null
    /**
     * Set by establish() in onStartCommand; the stopVpn teardown closes it and resets it to null.
     */
    var tunDescriptor: ParcelFileDescriptor? = null
    var vpnStateService: VpnStateService? = null

    /**
     * Volatile because it is written from the main thread and from IO coroutines. While unbound,
     * only the field changes, and onServiceConnected pushes the current value once the binder
     * arrives.
     */
    @Volatile
    var state = VpnState.DISABLED
        set(value) {
            field = value
            vpnStateService?.let { service ->
                synchronized(service.lock) {
                    service.vpnState = value
                    service.notifyStateChanged()
                }
            }
            Logger.debug("DataDogMessageKey SocksVpnService state changed to ${value.name}")
        }

    /**
     * shouldReconnect records whether the VPN was connected when the network dropped; startIntent
     * keeps the last start intent so it can be replayed.
     */
    var shouldReconnect = false
    var startIntent: Intent? = null

    /**
     * Lazy, so the IO scope is created on first use; the SupervisorJob keeps one failing coroutine
     * from cancelling its siblings.
     */
    val coroutineScope = lazy {
        CoroutineScope(Dispatchers.IO) + SupervisorJob()
    }

    override fun onCreate() {
        super.onCreate()
        // Entering the foreground here, before binding or networking, gives the service its
        // notification from the moment it is created.
        showNotification()
        try {
            configFile = File(cacheDir, "config.conf")
        } catch (e: Exception) {
            Logger.error(e)
        }

        try {
            // Binding completes asynchronously, so vpnStateService stays null, and state changes
            // are not forwarded, until onServiceConnected runs.
            bindService(Intent(this, VpnStateService::class.java), this, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            Logger.error(e)
        }

        networkChangeHelper.run {
            onNetworkLost = {
                shouldReconnect = state == VpnState.CONNECTED
            }
            onNetworkConnected = {
                if (shouldReconnect) {
                    // Replays the saved start intent through onStartCommand, which rebuilds the
                    // interface and restarts the native tunnel.
                    startIntent?.let { onStartCommand(it, 0, 0) }
                }
            }
            // Matches networks with internet capability on Wi-Fi or cellular; the callback
            // registered here is unregistered in onDestroy.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
        Logger.debug("SocksVpnService onCreate")
    }

    override fun onDestroy() {
        // Teardown starts before the network callback is removed, and the scope is cancelled only
        // after stopVpn has launched its cleanup.
        stopVpn()
        unbindService(this)
        networkChangeHelper.run {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
        // Cancelling the scope stops the speed loop; the teardown launched by stopVpn still completes.
        coroutineScope.value.cancel()
        Logger.debug("SocksService onDestroy()")
        super.onDestroy()
    }

    // USE when other app override ONLY VPN
    override fun onRevoke() {
        // Tears down the native tunnel and the interface when the system takes the VPN away.
        stopVpn()
        super.onRevoke()
    }

    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent gets START_NOT_STICKY, so no restart is requested for it.
        return if (intent != null) {
            // A stop extra and a set traffic-limit flag both tear down, so start intents are
            // refused while the flag is true.
            if (intent.hasExtra(INTENT_STOP) ||
                appPreferences.sharedPreferences.getBoolean("is_limit_traffic_reached", false)) {
                Logger.debug("onStartCommand INTENT_STOP")
                stopVpn()
                Service.START_NOT_STICKY
            } else if (intent.hasExtra(INTENT_SERVER)) {
                Logger.debug("onStartCommand INTENT_SERVER")
                // Saved first so onNetworkConnected can replay this exact request later.
                startIntent = intent
                val ip = intent.getStringExtra(INTENT_SERVER).toString()
                val port = intent.getIntExtra(INTENT_PORT, DEFAULT_PORT)
                val username = intent.getStringExtra(INTENT_USERNAME).toString()
                val password = intent.getStringExtra(INTENT_PASSWORD).toString()
                // Connecting notification
                state = VpnState.CONNECTING
                showNotification()
                // Configures the TUN with one /32 IPv4 address, a default route that captures all
                // IPv4 traffic and two DNS servers; the MTU matches the tunnel section written in
                // startVpn.
                val vpnService = Builder()
                vpnService.run {
                    setMtu(1500)
                    setBlocking(false)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        setMetered(false)
                    }
                    addAddress("192.0.1.156", 32)
                    addRoute("0.0.0.0", 0)
                    addDnsServer("8.8.8.8")
                    addDnsServer("8.8.4.4")
                    // Reuses the notification's content intent, so the system VPN settings entry
                    // opens MainActivity.
                    notification?.contentIntent?.let { setConfigureIntent(it) }
                    // With split tunnelling limited to a non-empty list, only those apps use the
                    // VPN and uninstalled ones are skipped; otherwise every app except this one is
                    // routed, keeping the native tunnel's own connections out of the TUN.
                    if (!appPreferences.isSplitTunnellingAll && appPreferences.splitApps.isNotEmpty()) {
                        for (packageName in appPreferences.splitApps) {
                            try {
                                addAllowedApplication(packageName)
                            } catch (e: PackageManager.NameNotFoundException) {
                                // Skip app if not installed
                            }
                        }
                    } else {
                        addDisallowedApplication(packageName)
                    }
                    setSession("IPv4/Global")
                }

                // prepare returns null only when the user has already granted VPN consent, which a
                // service cannot request itself.
                if (android.net.VpnService.prepare(this@SocksVpnService) == null) {
                    tunDescriptor = vpnService.establish()
                } else {
                    stopVpn() // need approve using vpn
                }

                // START_STICKY is returned only when an interface exists, and the native start
                // runs on the IO scope instead of the main thread.
                if (tunDescriptor != null) {
                    coroutineScope.value.launch { startVpn(port, ip, username, password) }
                    Service.START_STICKY
                } else {
                    stopVpn()
                    Service.START_NOT_STICKY
                }
            } else {
                Service.START_NOT_STICKY
            }
        } else {
            Service.START_NOT_STICKY
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Stops the VPN when the app task is removed while in one of these states
        val ordinal = state.ordinal
        if (ordinal == 0 || ordinal == 3) {
            stopVpn()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        vpnStateService = null
        Logger.debug("SocksVpnService onServiceDisconnected")
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        if (service is VpnStateBinder) {
            this.vpnStateService = service.vpnStateService
            state = this.state
            Logger.debug("SocksVpnService onServiceConnected")
        }
    }

    /**
     * Writes the config, passes its path and the TUN file descriptor to the native side, then
     * publishes CONNECTED or tears down; any exception is only logged.
     */
    private suspend fun startVpn(port: Int, ip: String, username: String, password: String) {
        try {
            // Opening the stream with append false truncates any file left from an earlier
            // connection.
            configFile.createNewFile()
            val stream = FileOutputStream(this.configFile, false)
            // Single quotes are doubled so the values stay inside their quoted YAML scalars
            val socks5 = "port: $port\n " +
                    "address: '${ip.replace("'", "''")}'\n " +
                    "udp: 'tcp'\n " +
                    "username: '${username.replace("'", "''")}'\n " +
                    "password: '${password.replace("'", "''")}'\n"
            val tunnel =
                "tunnel:\n" +
                        " mtu: 1500\n" +
                        " multi-queue: true\n" +
                        " ipv4: 192.0.1.156\n" +
                        " "
            val misc =
                "misc:\n" +
                        " task-stack-size: 20480\n" +
                        " connect-timeout: 10000\n" +
                        " read-write-timeout: 60000\n" +
                        " limit-nofile: 65535\n" + " "

            // Each socks5 entry ends with a newline and a space, so every key is indented one
            // space under its section, e.g. "socks5:\n port: 1081\n address: 'x'".
            val text = tunnel + '\n' + "socks5:\n " + socks5 + '\n' + misc
            stream.write(text.toByteArray(Charsets.UTF_8))
            stream.flush()
            stream.close()
            tunDescriptor?.let { vpnInterface ->
                val code = jniSystem.startVpnService(configFile.absolutePath, vpnInterface.fd)
                Logger.debug("DataDogMessageKey Connection code $code")
                // The speed loop below is launched only when the native start succeeds.
                if (code == 0) {
                    state = VpnState.CONNECTED
                    appPreferences.sharedPreferences.edit()
                        .putLong("lastConnectedTimestamp", System.currentTimeMillis()).apply()
                } else {
                    // stopVpn's teardown later overwrites this with DISCONNECTED.
                    state = VpnState.DISABLED
                    stopVpn()
                    return
                }
                coroutineScope.value.launch {
                    runCheckSpeedThread()
                }
            }

        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    @SuppressLint("CheckResult")
    private suspend fun runCheckSpeedThread() {
        var oldDownload = TrafficStats.getTotalRxBytes()
        var oldUpload = TrafficStats.getTotalTxBytes()

        val countSeconds = 5

        while (true) {
            var rxSum = 0L
            var txSum = 0L

            repeat(countSeconds) {
                val rxTemp = TrafficStats.getTotalRxBytes()
                val txTemp = TrafficStats.getTotalTxBytes()
                delay(400L)

                rxSum += TrafficStats.getTotalRxBytes() - rxTemp
                txSum += TrafficStats.getTotalTxBytes() - txTemp
            }


            val newDownloadOneSec = TrafficStats.getTotalRxBytes()
            val newUploadOneSec = TrafficStats.getTotalTxBytes()

            // Listeners are called while holding the listenerList lock, so the list cannot change
            // during the loop.
            vpnStateService?.let { service ->
                synchronized(service.listenerList) {
                    for (listener in service.listenerList) {
                        (listener as HomeFragment).onTrafficUpdated()
                    }
                }
            }

            val downloadOneSec = newDownloadOneSec - oldDownload
            val uploadOneSec = newUploadOneSec - oldUpload

            vpnStateService?.let { service ->
                var part = downloadOneSec + uploadOneSec
                if (part > 0L) {
                    // A positive combined delta is cut to a quarter before it is stored, e.g. 3000
                    // bytes down plus 1000 up gives 4000, so 1000 is added.
                    part = part * 25 / 100
                }
                // A missing stored value counts as 0.
                val inPrefs = (service.appPreferences.sessionTraffic.get() as Long?) ?: 0L
                Logger.debug("new part = $part, inPrefs = $inPrefs totalDB = $downloadOneSec totalUB = $uploadOneSec")
                val sessionTraffic = service.appPreferences.sessionTraffic
                sessionTraffic.preferences.edit().putLong(sessionTraffic.key, inPrefs + part).apply()
            }

            // The end totals become the baseline for the next pass's delta.
            oldDownload = newDownloadOneSec
            oldUpload = newUploadOneSec
        }
    }

    /**
     * Leaves the foreground, clears notifications and stops the service at once, then runs the
     * native stop, the descriptor close and the config deletion in that order off the main thread.
     * tunDescriptor is nulled even if a step throws, and the timestamp is reset to -1 after state
     * becomes DISCONNECTED.
     */
    fun stopVpn() {
        try {
            stopForeground(STOP_FOREGROUND_REMOVE)
            notificationHelper.run {
                notificationManager.cancelAll()
            }
            stopSelf()
            coroutineScope.value.launch(NonCancellable) {
                try {
                    jniSystem.stopVpnService()
                    tunDescriptor?.close()
                    configFile.delete()
                } catch (e: Exception) {
                    Logger.error(e)
                } finally {
                    tunDescriptor = null
                }
                state = VpnState.DISCONNECTED
                appPreferences.sharedPreferences.edit().putLong("lastConnectedTimestamp", -1L).apply()
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Builds the notification only on the first call and caches it, so later calls just re-enter
     * the foreground with the same object. The channel uses the package name as its id and
     * disables vibration, lights, sound and badges.
     */
    fun showNotification() {
        if (notification == null) {
            val helper = notificationHelper
            val context = helper.context
            val channel = NotificationChannel(
                context.packageName,
                context.getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableVibration(false)
            channel.enableLights(false)
            channel.setSound(null, null)
            channel.setShowBadge(false)
            helper.notificationManager.createNotificationChannel(channel)
            helper.builder = v_2(context, context.packageName)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and
            // FLAG_UPDATE_CURRENT refreshes an existing intent for the same request code.
            val contentIntent = PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            Logger.debug("Create notification via helper.")
            val builder = helper.builder
            builder.e = v_2.b(context.getString(R.string.notification_title))
            val message = context.getString(R.string.notification_message)
                .format(context.getString(R.string.app_name))
            builder.f = v_2.b(message)
            builder.j = 2
            builder.t = d_2.f(
                IconCompat.a(context.resources, context.packageName, R.mipmap.ic_launcher),
                builder.a
            )
            val icon: Icon? = Icon.createWithResource(context, R.mipmap.ic_launcher)
            var smallIcon: IconCompat? = null
            if (icon != null) {
                // Converts the platform icon by its type: resource, content URI or adaptive-bitmap URI
                smallIcon = when (d_2.c(icon)) {
                    2 -> IconCompat.a(null, d_2.b(icon), d_2.a(icon))
                    4 -> IconCompat(4).also { it.b = d_2.d(icon).toString() }
                    6 -> IconCompat(6).also { it.b = d_2.d(icon).toString() }
                    else -> IconCompat(-1).also { it.b = icon }
                }
            }
            builder.h = smallIcon
            builder.g = contentIntent
            notification = builder.a()
        }
        // Runs on every call, including the cached path used by onStartCommand.
        startForeground(NOTIFICATION_ID, notification)
    }

}
