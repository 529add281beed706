/*
 * Runs the device VPN: a start intent with a country code makes the service prepare geo data, pick
 * a protocol mode and collect ConnectNodeLogic's connection flow through an XrayVpnEventCollector
 * that receives this service and the launching scope. prepareJni starts the Xray core through
 * XrayApi, builds the TUN interface, writes a SOCKS5 tunnel config and hands that file and the TUN
 * descriptor to the native layer. Every state change goes through setState, which mirrors it into
 * the bound VpnStateService and VpnServiceEasyInfo. Once the native start succeeds, runCheckSpeed
 * polls traffic counters, adds them to preferences and limits free and ad tariffs to one hour. All
 * teardown goes through stopVpn, which the isStopped latch lets run once per instance, and
 * injectDependencies must run before any lateinit field is read.
 */
package com.talrono.vpns.core.service.vpn

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.net.VpnService
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.system.OsConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talrono.vpns.core.entity.model.CheckNodeBean
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.fileManager.AssetsLoader
import com.talrono.vpns.core.helper.GeoDataPreparer
import com.talrono.vpns.core.helper.LocalSocksConfig
import com.talrono.vpns.core.helper.LocalSocksConfigHelper
import com.talrono.vpns.core.helper.NetworkChangeHelper
import com.talrono.vpns.core.helper.NotificationHelper
import com.talrono.vpns.core.helper.WorkerHelper
import com.talrono.vpns.core.helper.XrayApi
import com.talrono.vpns.core.helper.XrayBlockedSitesHelper
import com.talrono.vpns.core.helper.XrayDnsRoutingHelper
import com.talrono.vpns.core.helper.XrayRuntimeConfigHelper
import com.talrono.vpns.core.jni.JNISystem
import com.talrono.vpns.core.network.logic.ConnectNodeLogic
import com.talrono.vpns.core.network.logic.ConnectResponseHandler
import com.talrono.vpns.core.network.repository.DedicatedServerRepository
import com.talrono.vpns.core.network.time.DeviceTimeChecker
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.security.PlayIntegritySecure
import com.talrono.vpns.core.service.vpnState.VpnStateService
import com.talrono.vpns.enums.ProfileTariff
import com.talrono.vpns.enums.VpnState
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import libXray.LibXray
import se.simbio.encryption.Encryption
import timber.log.Timber
import unnamed.AppPackageLists
import unnamed.ConnectivityMonitor
import unnamed.CryptoDefaults
import unnamed.NetworkErrorEvent
import unnamed.CallbackAdapter
import unnamed.VpnServiceEasyInfo
import unnamed.VpnStateBinder
import unnamed.VpnStateChanged

class XrayVpnService : VpnService(), ServiceConnection, GeneratedComponentManager<Any> {


    /**
     * The runtime config XrayVpnEventCollector builds for the node; establishVpn only checks that
     * this is non-null before starting the native tunnel; its content is not read in this class.
     */
    var configJson: String? = null


    /**
     * Both configs are decrypted from bundled assets by loadConfigFiles and stay null until that
     * finishes or if decryption yields null; connectObtainConfig reloads them when either is null.
     */
    var inboundConfig: String? = null
    var policyConfig: String? = null
    /**
     * Points at the tunnel config that establishVpn writes into cacheDir; freeJni deletes the
     * file.
     */
    var configFile: File? = null

    // Локальный SOCKS5, к которому подключается туннель
    var localSocksConfig: LocalSocksConfig? = null

    @Volatile
    private var componentManager: ServiceComponentManager? = null

    private lateinit var notificationHelper: NotificationHelper

    // preferences
    private lateinit var appPreferences: AppPreferences
    private lateinit var jniSystem: JNISystem
    private lateinit var networkChangeHelper: NetworkChangeHelper
    private lateinit var connectionNodeLogic: ConnectNodeLogic

    /**
     * Monitor used only by generatedComponent's double-checked creation of componentManager.
     */
    private val lock = Any()

    /**
     * Last value passed to setState; onServiceConnected replays it to a newly bound
     * VpnStateService and onTaskRemoved reads it.
     */
    @Volatile
    private var state: VpnState = VpnState.DISABLED

    /**
     * Built on first access through coroutineScope; it has a plain Job, so an uncaught exception
     * in one child cancels the whole scope, and stopVpn and onDestroy cancel it outright.
     */
    private val coroutineScopeLazy = lazy { CoroutineScope(Dispatchers.IO) }
    /**
     * Separate supervisor scope, never cancelled here, so stopVpn can still launch stopMe after
     * coroutineScope is cancelled.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * One-way latch: once stopVpn sets it, later stopVpn calls return at once and onStartCommand
     * returns START_NOT_STICKY without connecting, so connecting again needs a new service
     * instance.
     */
    @Volatile
    private var isStopped: Boolean = false
    /**
     * TUN descriptor returned by Builder.establish; its fd is passed to nativeStartService.
     */
    private var vpnInterface: ParcelFileDescriptor? = null

    private var speedCheckJob: Job? = null

    private var vpnStateService: VpnStateService? = null

    /**
     * Makes the 55-minute reminder in runCheckSpeed show once; onStartCommand clears it for each
     * new start.
     */
    private var isDisconnectReminderShown: Boolean = false

    /**
     * startForegroundNotification is called from onCreate and twice in onStartCommand, and this
     * flag makes startForeground run only once.
     */
    @Volatile
    private var isForegroundStarted: Boolean = false

    private lateinit var geoDataPreparer: GeoDataPreparer
    private lateinit var xrayApi: XrayApi
    lateinit var json: Json
    private lateinit var assetsLoader: AssetsLoader
    private lateinit var vpnServiceEasyInfo: VpnServiceEasyInfo
    lateinit var workerHelper: WorkerHelper
    lateinit var localSocksConfigHelper: LocalSocksConfigHelper
    lateinit var runtimeConfigHelper: XrayRuntimeConfigHelper

    var blockedSitesHelper: XrayBlockedSitesHelper? = null

    /**
     * Makes injectDependencies idempotent, since _initDepAndNetwork and init both call it during
     * onCreate.
     */
    private var initialized = false

    /**
     * Writes the local field first, then, under the VpnStateService's stateLock, updates its
     * vpnState, offers an event with trySend and notifies listeners, so readers holding
     * stateLock see the three steps together. If no state service is bound, only the local field
     * and VpnServiceEasyInfo change; onServiceConnected later replays the state.
     */
    fun setState(newState: VpnState) {
        state = newState
        vpnStateService?.let { service ->
            synchronized(service.stateLock) {
                service.vpnState = newState
                service.stateUpdates.trySend(VpnStateChanged(service.vpnState))
                service.notifyListenersAndSave()
                Timber.d("${service::class.java.simpleName} state changed = $newState")
            }
        }

        Timber.d("${this::class.java.simpleName} state changed to ${newState.name}")

        // CONNECTING also counts as connected, so runCheckSpeed's loop keeps going through a
        // reconnect; DISCONNECTED or DISABLED makes isConnected false and ends that loop after its
        // current cycle.
        vpnServiceEasyInfo.isConnected = newState == VpnState.CONNECTED || newState == VpnState.CONNECTING
    }

    /**
     * Uses the fixed notification id 1325; on any failure it reports to Crashlytics and calls
     * stopSelf while the flag stays false, so a later call tries again.
     */
    private fun startForegroundNotification() {
        if (isForegroundStarted) return
        try {
            val notification = notificationHelper.createNotification()
            // From API 34 the foreground service type is passed explicitly, here as the
            // system-exempted type.
            if (android.os.Build.VERSION.SDK_INT >= 34) {
                startForeground(1325, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
            } else {
                startForeground(1325, notification)
            }
            isForegroundStarted = true
        } catch (e: Exception) {
            Timber.e("Unable to start foreground: ${e.message}")
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(e)
            stopSelf()
        }
    }

    /**
     * VpnService.prepare returns a non-null intent while the user has not granted VPN consent, so
     * the service stops instead of calling establish.
     */
    private fun establishVpn(builder: Builder) {
        try {
            if (prepare(this) != null) {
                stopVpn()
                return
            }
            try {
                // Builder.establish returns null when the app is not prepared or consent was
                // revoked; vpnInterface?.let below then skips the native start.
                val previousInterface = vpnInterface
                vpnInterface = builder.establish()
                try {
                    previousInterface?.close()
                } catch (e: Exception) {
                    Timber.e(e)
                }
                configJson?.let {
                    // The native start runs in its own coroutine, so establishVpn and prepareJni
                    // return before the tunnel is up; CONNECTED is set only inside this coroutine.
                    coroutineScope.launch(Dispatchers.IO) {
                        try {
                            // Пишем конфиг туннеля
                            val file = File(cacheDir, "configX.conf")
                            file.createNewFile()
                            configFile = file

                            // The mtu here matches setMtu(1500) in buildVpnBuilder, and the socks5
                            // section points the tunnel at the local SOCKS5 inbound.
                            val sb = StringBuilder(
                                "tunnel:\n" +
                                        " name: SatoshiXTunnel\n" +
                                        " mtu: 1500\n" +
                                        "socks5:\n"
                            )

                            val socks = localSocksConfig
                            // Without a local SOCKS endpoint the tunnel has nowhere to forward, so
                            // the whole service is stopped.
                            if (socks == null) {
                                Timber.e("Local SOCKS config is missing")
                                stopVpn()
                                return@launch
                            }

                            sb.append(" address: ${socks.host}\n")
                            sb.append(" port: ${socks.port}\n")
                            // Credentials are written only when both are non-empty; otherwise the
                            // tunnel connects to the SOCKS5 endpoint without authentication.
                            if (!socks.username.isNullOrEmpty() && !socks.password.isNullOrEmpty()) {
                                sb.append(" username: ${socks.username}\n")
                                sb.append(" password: ${socks.password}\n")
                            }
                            sb.append(
                                " udp: 'udp'\n" +
                                        " connect-timeout: 10000\n" +
                                        " read-write-timeout: 20000\n" +
                                        " limit-nofile: 65535\n"
                            )
                            // printWriter overwrites any earlier content, so an existing file from
                            // a previous run is replaced rather than appended to.
                            configFile?.printWriter()?.use { it.write(sb.toString()) }

                            configFile?.let { savedConfig ->
                                vpnInterface?.let { pfd ->
                                    val xConfig = jniSystem.startVpnService(savedConfig.absolutePath, pfd.fd)

                                    Timber.d("Connection code $xConfig")

                                    if (xConfig == 0) {
                                        setState(VpnState.CONNECTED)
                                        // This timestamp is the base for the 55-minute reminder
                                        // and 60-minute cutoff in runCheckSpeed, so every
                                        // successful start restarts the hour.
                                        appPreferences.lastConnectedTimestamp = System.currentTimeMillis()
                                        speedCheckJob?.cancel()
                                        speedCheckJob = coroutineScope.launch(Dispatchers.IO) {
                                            runCheckSpeed()
                                        }
                                    } else {
                                        jniSystem.stopVpnService()
                                        stopVpn()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions here are logged and the connection is torn down.
                            Timber.e(e)
                            stopVpn()
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                stopVpn()
            }
        } catch (e: Exception) {
            Timber.e(e)
            stopVpn()
        }
    }

    /**
     * Tear-down order: delete the tunnel config, stop the native service within a 500 ms timeout,
     * stop the Xray core, cancel the scheduled refresh job and reset DNS in LibXray. All steps
     * share one try block, so an exception in one step skips the steps after it.
     */
    suspend fun freeJni() {
        try {
            Timber.d("freeJni")

            configFile?.delete()

            withTimeoutOrNull(500.toDuration(DurationUnit.MILLISECONDS)) {
                jniSystem.stopVpnService()
            }

            xrayApi.stop()
            workerHelper.cancelScheduleRefreshJob()

            LibXray.resetDNS()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Starts the Xray core with the given config and cacheDir as its working directory, waits a
     * fixed two seconds and then builds the TUN interface. establishVpn catches its own errors, so
     * this catch mainly covers xrayApi.start and buildVpnBuilder, reporting DISCONNECTED and a
     * network error event.
     */
    suspend fun prepareJni(config: String) {
        withContext(Dispatchers.IO) {
            try {
                xrayApi.start(config, applicationContext.cacheDir.absolutePath)
                delay(2000L.toDuration(DurationUnit.MILLISECONDS))
                establishVpn(buildVpnBuilder())
            } catch (e: Exception) {
                Timber.e(e)
                setState(VpnState.DISCONNECTED)
                onNetworkError(null, e)
            }
        }
    }

    /**
     * The first access creates the scope; after stopVpn or onDestroy cancel it, launch on it
     * returns an already-cancelled job whose body never runs.
     */
    private val coroutineScope: CoroutineScope
        get() = coroutineScopeLazy.value


    private fun buildVpnBuilder(): Builder {
        val builder = Builder()

        appPreferences.profileUser?.dns?.filter { it.active }?.forEach {
            it.address.forEach { address ->
                builder.addDnsServer(address)
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            builder.setMetered(false)
        }
        builder.allowFamily(OsConstants.AF_INET)
        builder.allowFamily(OsConstants.AF_INET6)
        builder.setMtu(1500)
        builder.addRoute("0.0.0.0", 0)
        builder.addRoute("::", 0)
        builder.addAddress("26.26.26.1", 32)
        builder.addAddress("da26:2626::1", 128)
        builder.setSession("IPv4/Global")

        // Example: a selected list of com.a, an empty string, this app's package and com.a again
        // becomes just com.a. With no allowed app at all Builder would route every app, so an
        // empty result adds only this app, and the tunnel then covers no other app.
        if (appPreferences.isSplitTunnelEnabled.value) {
            // VPN включен только для выбранных приложений
            appPreferences.selectedAppList.asSequence()
                .filterNot { it == packageName }
                .filterNot { it.isEmpty() }
                .distinct()
                .toList().let { selectedPackages ->
                    if (selectedPackages.isEmpty()) {
                        try {
                            builder.addAllowedApplication(packageName)
                        } catch (e: PackageManager.NameNotFoundException) {
                            Timber.e(e)
                        }
                    } else {
                        for (pkg in selectedPackages) {
                            try {
                                // Each package is added in its own try, so a NameNotFoundException
                                // for an uninstalled package is logged and the rest are still
                                // added.
                                builder.addAllowedApplication(pkg) // конкретные приложения пойдут через VPN
                            } catch (e: PackageManager.NameNotFoundException) {
                                Timber.e(e)
                            }
                        }
                    }
                }
        } else {
            // VPN включен для всех, кроме исключённых
            try {
                // Excluding this app's own package lets its traffic go out directly rather than
                // through its own tunnel.
                builder.addDisallowedApplication(packageName)
            } catch (e: Exception) {
                Timber.e(e)
            }

            // Every package in AppPackageLists.russianPackages bypasses the tunnel; a failure for
            // one package is logged and skipped.
            for (disallowedApp in AppPackageLists.russianPackages) {
                try {
                    builder.addDisallowedApplication(disallowedApp)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        return builder
    }

    /**
     * Takes each dependency from the generated singleton component and casts it, so a component
     * that supplies another type fails here with ClassCastException. ConnectNodeLogic and
     * XrayRuntimeConfigHelper are built here from those dependencies, with a fresh
     * DeviceTimeChecker.
     */
    private fun injectDependencies() {
        if (initialized) return
        initialized = true

        val component = (generatedComponent() as CallbackAdapter).delegate
        notificationHelper = component.notificationHelper.get() as NotificationHelper
        appPreferences = component.appPreferences.get() as AppPreferences
        jniSystem = component.jniSystem.get() as JNISystem
        networkChangeHelper = component.networkChangeHelper.get() as NetworkChangeHelper
        val vpnSatoshiRepository = component.vpnSatoshiRepository()
        val dedicatedServerRepository = component.dedicatedServerRepository.get() as DedicatedServerRepository
        val playIntegrity = component.playIntegrityProvider.get() as PlayIntegritySecure
        val preferences = component.appPreferences.get() as AppPreferences
        val connectResponseHandler = component.connectResponseHandler()
        val resources = component.resources.get() as Resources
        val connectivityMonitor = component.connectivityMonitor.get() as ConnectivityMonitor
        val networkTimeProvider = DeviceTimeChecker()
        connectionNodeLogic = ConnectNodeLogic(
            vpnSatoshiRepository,
            dedicatedServerRepository,
            playIntegrity,
            preferences,
            connectResponseHandler,
            resources,
            connectivityMonitor,
            networkTimeProvider
        )
        geoDataPreparer = component.geoDataPreparer.get() as GeoDataPreparer
        xrayApi = component.xrayApi.get() as XrayApi
        json = component.json.get() as Json
        assetsLoader = component.assetsLoader()
        vpnServiceEasyInfo = component.vpnServiceEasyInfo.get() as VpnServiceEasyInfo
        workerHelper = component.workerHelper.get() as WorkerHelper
        localSocksConfigHelper = component.localSocksConfigHelper.get() as LocalSocksConfigHelper
        runtimeConfigHelper = XrayRuntimeConfigHelper(
            component.json.get() as Json,
            component.appPreferences.get() as AppPreferences,
            component.xrayDnsRoutingHelper.get() as XrayDnsRoutingHelper,
        )
        blockedSitesHelper = component.xrayBlockedSitesHelper.get() as XrayBlockedSitesHelper
    }

    /**
     * Double-checked locking creates one ServiceComponentManager per service instance even if
     * several threads call at once.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Reads two encrypted asset files and decrypts them with an Encryption built from the key,
     * salt and CryptoDefaults.iv. onCreate calls it in the background and connectObtainConfig
     * calls it again when either result is still null.
     */
    private suspend fun loadConfigFiles() {
        val inboundRaw = assetsLoader.loadAssetsString("inboundConfig.dat")
        val policyRaw = assetsLoader.loadAssetsString("policyConfig.dat")

        val encryption = Encryption.getDefault("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_SALT_PLACEHOLDER", CryptoDefaults.iv)

        inboundConfig = encryption.decryptOrNull(inboundRaw)
        policyConfig = encryption.decryptOrNull(policyRaw)
    }

    /**
     * super.onCreate is reached only through here, since onCreate calls _initDepAndNetwork and not
     * the base method directly; the injectDependencies call is then a no-op.
     */
    private fun init() {
        injectDependencies()
        super.onCreate()
    }

    /**
     * Order matters: dependencies first, because init, the foreground notification and the network
     * callbacks all use lateinit fields. A network appearing and a network being lost both send
     * the same event with null error and throwable; VpnStateService listeners decide what to do
     * with it.
     */
    private fun _initDepAndNetwork() {
        injectDependencies()
        run {
            init()
            startForegroundNotification()

            networkChangeHelper.onCreate()
            networkChangeHelper.onNetworkAppear = {
                onNetworkError(null, null)
            }
            networkChangeHelper.onNetworkLost = {
                onNetworkError(null, null)
            }
        }
    }

    /**
     * The event is dropped when no VpnStateService is bound, and trySend does not suspend, so a
     * full channel also drops it.
     */
    fun onNetworkError(error: ErrorResponse?, throwable: Throwable?) {
        vpnStateService?.let { service ->
            Timber.d("${service::class.java.simpleName} onNetworkError $error $throwable")
            service.networkErrors.trySend(NetworkErrorEvent(error, throwable))
        }
    }

    override fun onCreate() {
        _initDepAndNetwork()
        // Decryption runs in the background, so a connect request can arrive before inboundConfig
        // and policyConfig are set; connectObtainConfig checks for that.
        coroutineScope.launch(Dispatchers.IO) {
            loadConfigFiles()
        }
    }

    /**
     * stopVpn is a no-op if it already ran; unbinding is always tried, and errors from unbinding
     * or clearing the underlying networks are logged so the rest of cleanup still runs.
     */
    override fun onDestroy() {
        appPreferences.isNowVpnConnected = false
        stopVpn()
        try {
            unbindService(this)
            vpnStateService = null
        } catch (e: Exception) {
            Timber.e(e)
        }
        try {
            setUnderlyingNetworks(null)
        } catch (e: Throwable) {
            Timber.e(e)
        }
        networkChangeHelper.onDestroy()
        coroutineScope.cancel()
        Timber.d("SocksService onDestroy()")
        super.onDestroy()
    }

    /**
     * The system calls onRevoke when the user or another VPN app takes the VPN away, so the
     * connection is marked down and torn down.
     */
    override fun onRevoke() {
        appPreferences.isNowVpnConnected = false
        stopVpn()
        super.onRevoke()
    }

    /**
     * Replays the current state so a state service bound after earlier transitions, which setState
     * skipped while it was null, catches up.
     */
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        if (service is VpnStateBinder) {
            vpnStateService = service.service
            setState(state)
            Timber.d("${this::class.java.simpleName} onServiceConnected")
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        vpnStateService = null
        Timber.d("${this::class.java.simpleName} onServiceDisconnected")
    }

    /**
     * Every start binds VpnStateService again and resets the reminder flag. Example: extra
     * satoshiVpnStart set to DE with isAdRewarded true connects with isAdRewarded true and returns
     * START_STICKY; without the isAdRewarded extra it passes null rather than false. An intent
     * without satoshiVpnStart stops the VPN, and a null intent changes nothing and returns
     * START_NOT_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (isStopped) return START_NOT_STICKY
        startForegroundNotification()

        isDisconnectReminderShown = false

        try {
            bindService(Intent(this, VpnStateService::class.java), this, BIND_AUTO_CREATE)
        } catch (e: Exception) {
            Timber.e(e)
        }

        Timber.d("${this::class.java.simpleName} onCreate")

        var startMode = START_NOT_STICKY
        intent?.let {
            when {
                it.hasExtra("satoshiVpnStart") -> {
                    setState(VpnState.CONNECTING)
                    startForegroundNotification()

                    val countryCode = it.getStringExtra("satoshiVpnStart")
                    if (countryCode != null) {
                        val isAdRewarded = if (it.hasExtra("isAdRewarded")) {
                            it.getBooleanExtra("isAdRewarded", false)
                        } else null
                        connectObtainConfig(countryCode, isAdRewarded)
                        startMode = START_STICKY
                    } else {
                        stopVpn()
                    }
                }
                else -> {
                    stopVpn()
                }
            }
        }
        return startMode
    }

    /**
     * CancellationException is rethrown so a cancel from stopVpn ends the coroutine instead of
     * being handled as a geo data failure that reports an error and stops again. Mode example:
     * saved server in NL with DE requested discards the saved server and uses the selected
     * protocol; a saved DE server with a null mode also falls back to the selected protocol.
     */
    private fun connectObtainConfig(countryCode: String, isAdRewarded: Boolean?) {
        coroutineScope.launch {
            try {
                geoDataPreparer.prepare()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onNetworkError(null, e)
                setState(VpnState.DISCONNECTED)
                stopVpn()
                return@launch
            }

            if (inboundConfig == null || policyConfig == null) {
                loadConfigFiles()
            }

            var nowCurrentServer = appPreferences.currentServer
            val selectedMode =
                if (nowCurrentServer != null) {
                    if (nowCurrentServer.countryCode != countryCode) {
                        nowCurrentServer = null
                    }

                    if (nowCurrentServer != null) {
                        nowCurrentServer.mode ?: appPreferences.selectedProtocol
                    } else {
                        appPreferences.selectedProtocol
                    }
                } else {
                    appPreferences.selectedProtocol
                }


            // collect suspends until the connection flow completes or coroutineScope is cancelled.
            connectionNodeLogic.connectToNode(
                CheckNodeBean(
                    countryCode = countryCode,
                    nodeType = selectedMode,
                    isAdRewarded = isAdRewarded
                )
            ).collect(
                XrayVpnEventCollector(this@XrayVpnService, this, countryCode)
            )
        }
    }

    /**
     * Each cycle takes five 400 ms samples, about two seconds, then waits three seconds. The total
     * runs from the previous cycle's final stats, so traffic during the wait is counted in the
     * next cycle and nothing falls between cycles. Example: stats going from 1000 and 200 to 6000
     * and 700 add 5500 bytes to both deviceTotalTrafficCount and collectTrafficBuffer. The loop
     * ends when isConnected turns false or when cancellation makes a delay throw.
     */
    private suspend fun runCheckSpeed() {
        // Число замеров скорости по 400 мс за цикл
        val samples = 5
        var stats = jniSystem.getTunnelStats()
        while (vpnServiceEasyInfo.isConnected) {
            val startStats = stats
            var downlink = 0L
            var uplink = 0L
            var sample = 0
            while (sample < samples) {
                val before = jniSystem.getTunnelStats()
                delay(400.toDuration(DurationUnit.MILLISECONDS))
                val after = jniSystem.getTunnelStats()
                // Received bytes are taken as downlink and sent bytes as uplink throughout this
                // method.
                downlink = after.rxBytes - before.rxBytes + downlink
                uplink = after.txBytes - before.txBytes + uplink
                sample++
            }

            stats = jniSystem.getTunnelStats()
            val averageDownlink = downlink / samples
            val averageUplink = uplink / samples
            val totalDownlink = stats.rxBytes - startStats.rxBytes
            val totalUplink = stats.txBytes - startStats.txBytes

            vpnStateService?.let { service ->
                val newTraffic = totalDownlink + totalUplink
                val savedTraffic = service.appPreferences.deviceTotalTrafficCount.value
                Timber.d("Traffic new part = $newTraffic, inPrefs = $savedTraffic totalDB = $totalDownlink totalUB = $totalUplink")
                service.appPreferences.deviceTotalTrafficCount.writeInPreference(savedTraffic + newTraffic)
                val preferences = service.appPreferences
                preferences.collectTrafficBuffer = preferences.collectTrafficBuffer + newTraffic
                // 20971520 bytes is 20 MiB; the buffer is logged once it reaches that size.
                if (service.appPreferences.collectTrafficBuffer >= 20971520L) {
                    LinkedHashMap<String, Any>().put("total_traffic_count", service.appPreferences.collectTrafficBuffer / 1024L)
                    val collectTrafficBuffer = service.appPreferences.collectTrafficBuffer
                    Timber.d("Traffic HandlePushTraffic method part = $newTraffic buffer = $collectTrafficBuffer")
                }
            }

            delay(3000L.toDuration(DurationUnit.MILLISECONDS))

            // Бесплатные тарифы: напоминание через 55 минут, отключение через час
            val trafficModel = appPreferences.role
            // Only FREE and ADV tariffs are limited: 3300000 ms is 55 minutes and 3600000 ms is 60
            // minutes, both counted from lastConnectedTimestamp.
            if (trafficModel != null && (trafficModel.role == ProfileTariff.FREE || trafficModel.role == ProfileTariff.ADV)) {
                if ((System.currentTimeMillis() - appPreferences.lastConnectedTimestamp) >= 3300000L) {
                    if (!isDisconnectReminderShown) {
                        notificationHelper.showDisconnectReminderNotification()
                        isDisconnectReminderShown = true
                    }
                }

                // stopVpn cancels coroutineScope, so the next delay throws and this loop ends.
                if ((System.currentTimeMillis() - appPreferences.lastConnectedTimestamp) >= 3600000L) {
                    stopVpn()
                }
            }
        }
    }

    /**
     * Removing the app's task stops a connection that is up or being set up; other states leave
     * the service as it is.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        when (state) {
            VpnState.CONNECTED, VpnState.CONNECTING -> {
                stopVpn()
            }
            else -> {}
        }
    }

    @Synchronized
    fun stopVpn() {
        if (isStopped) return

        isStopped = true

        coroutineScope.cancel()
        serviceScope.launch {
            stopMe()
        }
    }

    /**
     * The teardown stopVpn launches: ends the API session the connect opened
     * (ConnectNodeLogic.disconnectApi, v7/connection/disconnect), frees the native side (freeJni),
     * closes the TUN descriptor, reports the VPN as disabled and stops the foreground service.
     */
    private suspend fun stopMe() {
        connectionNodeLogic.disconnectApi()
        freeJni()
        try {
            vpnInterface?.close()
        } catch (e: Exception) {
            Timber.e(e)
        }
        vpnInterface = null
        setState(VpnState.DISABLED)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }
}
