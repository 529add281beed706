/*
 * Runs a VPN service that fetches SOCKS5 connection details from a server and carries all device
 * traffic through a native tunnel process. A start intent first gets a token, either cached in
 * preferences or newly requested from playIntegritySecure, and sends it with the server id and
 * protocol to connectV3. The reply is parsed, a VpnService.Builder interface is set up, and a YAML
 * config is written to the cache file. The config path and the interface's file descriptor are
 * then handed to jniSystem. On success a polling loop reports speed and traffic until the shared
 * companion flag isServiceRunning is cleared, which stopAndRelease and every failure path do.
 */
package com.talrono.vpns.core.service.vpn

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.ConnectV2Request
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.SatoshiSocksResponse
import com.talrono.vpns.core.network.repository.VpnSatoshiRepository
import com.talrono.vpns.core.security.PlayIntegritySecure
import com.talrono.vpns.enums.NodeType
import com.talrono.vpns.enums.ProfileTariff
import com.talrono.vpns.enums.VpnState
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import timber.log.Timber
import unnamed.AppComponent
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.ResourceProvider as DateTimeUtils

@AndroidEntryPoint
class SocksVpnService : BaseVpnSatoshiService() {

    /**
     * Set by initialization to config.conf in cacheDir, rewritten on each successful connect and
     * deleted in stopAndRelease; it stays null only if building the File threw.
     */
    var configFile: File? = null
    /**
     * Server id from the last start intent; disconnectApi makes no server call while this is null.
     */
    var serverId: String? = null

    @Inject
    lateinit var apiRepo: VpnSatoshiRepository

    @Inject
    lateinit var json: Json

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    @Inject
    lateinit var playIntegritySecure: PlayIntegritySecure

    /**
     * isServiceRunning is shared by every instance; onStartCommand sets it true, failure paths and
     * stopAndRelease set it false, and the stats loop checks it once per round to know when to
     * end.
     */
    companion object {
        var isServiceRunning = false
    }

    /**
     * Fills the injected fields from the component after the base class has injected its own; each
     * cast throws ClassCastException if a provider returns another type.
     */
    override fun inject(component: AppComponent) {
        super.inject(component)
        apiRepo = component.vpnSatoshiRepository()
        json = component.json.get() as Json
        dateTimeUtils = component.resourceProvider.get() as DateTimeUtils
        playIntegritySecure = component.playIntegrityProvider.get() as PlayIntegritySecure
    }

    /**
     * Runs at the start of every onStartCommand, so configFile is reassigned before any start or
     * stop intent is handled.
     */
    override fun initialization() {
        try {
            configFile = File(cacheDir, "config.conf")
        } catch (e: Exception) {
            Timber.e(e)
        }
        super.initialization()
    }

    /**
     * The result arrives asynchronously through changeState and onNetworkError; the return value
     * only picks the restart policy. For example, an intent with "socks5Stop" stops at once, while
     * an intent with "satoshiVpnStart" set to an id launches the connect coroutine and returns
     * START_STICKY.
     */
    override fun onStartCommand(runIntent: Intent?, flags: Int, startId: Int): Int {
        initialization()
        isServiceRunning = true
        // The flag is already true here, so a null intent leaves it set without connecting.
        if (runIntent == null) return START_NOT_STICKY
        // Stops when the stop extra is present, or when the traffic-limit flag is true and the
        // role is not FREE; a null role also counts as not FREE.
        if (!runIntent.hasExtra("socks5Stop") && !(appPreferences.preferences.getBoolean(
                "is_limit_traffic_reached", false
            ) && appPreferences.role?.role != ProfileTariff.FREE)
        ) {
            if (runIntent.hasExtra("satoshiVpnStart")) {
                Timber.d("onStartCommand INTENT_SERVER")
                // Kept in the base-class field before the state changes to CONNECTING.
                latestConnectionIntent = runIntent
                changeState(VpnState.CONNECTING)
                checkAndShowNotification()
                val serverId = runIntent.getStringExtra("satoshiVpnStart")
                if (serverId != null) {
                    this.serverId = serverId
                    // All network and file work runs on the IO dispatcher, so onStartCommand
                    // returns without waiting for the server.
                    coroutineScope.launch(Dispatchers.IO) {
                        // Holds the token to send; the initial text is sent only when neither
                        // branch below replaces it.
                        var newData: String =
                            "Some error when token should exist and not exist at now. Shit happens!"
                        // The cached token is reused only while lastTokenDate is not in the past.
                        // That date is written from the server's reply, so the default of 0 always
                        // forces a new request.
                        if (appPreferences.preferences.getString("lastToken", null) != null
                            && appPreferences.preferences.getLong("lastTokenDate", 0) >= System.currentTimeMillis()
                        ) {
                            appPreferences.preferences.getString("lastToken", null)
                                ?.let { newData = it }
                        } else {
                            // requestToken yields a pair: first is the token, and when it is null
                            // the second is sent as text instead, so the server call is made
                            // either way.
                            val request = playIntegritySecure.requestToken()
                            when (request.first != null) {
                                true -> {
                                    // Only the token is stored here; its expiry is set later from
                                    // the server's date, and only after a successful parse.
                                    appPreferences.preferences.edit()
                                        .putString("lastToken", request.first).apply()
                                    request.first?.let { newData = it }
                                }

                                false -> {
                                    newData = "${request.second}"
                                }
                            }
                        }
                        // The fingerprint goes in through a string template, so a null fingerprint
                        // is sent as the text "null".
                        when (val respModifyConnect = apiRepo.connectV3(
                            ConnectV2Request(
                                // the stored protocol by its serial name; a protocol that no
                                // NodeType names takes the request's own default (VLESS)
                                serverId, runCatching {
                                    json.decodeFromJsonElement(NodeType.serializer(), JsonPrimitive(appPreferences.selectedProtocol))
                                }.getOrDefault(NodeType.VLESS),
                                "${newData}eee"
                            ), "${appPreferences.fingerprint}"
                        )) {
                            is NetworkSuccess -> {
                                val body = respModifyConnect.data
                                withContext(Dispatchers.IO) {
                                    delay(1000)

                                    // Stays false when the body or its string is null, which leads
                                    // to the parse-failure report below.
                                    var parsed = false
                                    try {
                                        body?.string()?.let { stringBody ->

                                            val socksResponse =
                                                json.decodeFromString(
                                                    SatoshiSocksResponse.serializer(),
                                                    stringBody
                                                )

                                            val socksConfig = socksResponse.connection

                                            // Stored as lastTokenDate, so the token saved earlier
                                            // is reused until this moment (see the check at the
                                            // top of the coroutine).
                                            val parsedDate =
                                                dateTimeUtils.formatFullDateToLong(socksResponse.date)

                                            appPreferences.preferences.edit()
                                                .putLong("lastTokenDate", parsedDate).apply()

                                            val satoshiServer = socksConfig.hevSocks5Server

                                            val builder = Builder()

                                            // 1500 matches the mtu in the YAML written below; the
                                            // two values must change together.
                                            builder.setMtu(1500)

                                            builder.setBlocking(false)

                                            // setMetered exists only from API 29, so older
                                            // versions keep the platform default.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                                builder.setMetered(false)

                                            builder.addAddress("192.0.1.156", 32)
                                            builder.addRoute("0.0.0.0", 0)

                                            // DNS queries use Google's public resolvers through
                                            // the tunnel.
                                            builder.addDnsServer("8.8.8.8")
                                            builder.addDnsServer("8.8.4.4")

                                            // Tapping the VPN entry in system settings opens the
                                            // same screen as the notification; this is skipped if
                                            // no notification exists yet.
                                            notification?.let {
                                                builder.setConfigureIntent(it.contentIntent)
                                            }

                                            when {
                                                // Android forbids mixing allowed and disallowed apps
                                                // on one builder, so each branch uses one kind. A
                                                // listed package that is not installed is skipped
                                                // silently. Otherwise every app except this one is
                                                // tunnelled, so the app's own sockets, including the
                                                // native client's link to the SOCKS server, stay off
                                                // the tunnel and do not loop back into it.
                                                !appPreferences.enableTunneling && appPreferences.selectedAppList.isNotEmpty() -> {
                                                    for (app in appPreferences.selectedAppList) {
                                                        try {
                                                            builder.addAllowedApplication(app)
                                                        } catch (e: PackageManager.NameNotFoundException) {
                                                        }
                                                    }
                                                }
                                                else -> {
                                                    builder.addDisallowedApplication(packageName)
                                                }
                                            }

                                            builder.setSession("IPv4/Global")

                                            // prepare returns null only when VPN consent is
                                            // already granted; otherwise the consent intent would
                                            // need an activity, so the service stops. Execution
                                            // still goes on after stopMe: the config is written,
                                            // but the native start is skipped while vpnInterface
                                            // is null.
                                            val intent = prepare(this@SocksVpnService)
                                            if (intent == null) {
                                                try {
                                                    vpnInterface = builder.establish()
                                                } catch (e: Exception) {
                                                    Timber.e(e)
                                                    stopMe()
                                                }
                                            } else {
                                                stopMe()
                                            }


                                            val socksAddress = satoshiServer.ip
                                            val socksPort = satoshiServer.port
                                            val socksUsername = satoshiServer.username
                                            val socksPassword = satoshiServer.password

                                            // Runs in its own coroutine, so parsed is set true
                                            // before the tunnel result is known; failures in here
                                            // are only logged and never reach onNetworkError.
                                            coroutineScope.launch(Dispatchers.IO) {
                                                configFile?.let { file ->
                                                    try {
                                                        // createNewFile does nothing if the file exists; the
                                                        // stream opened with append false truncates it, so
                                                        // each connect replaces the whole config.
                                                        file.createNewFile()

                                                        val fOut = FileOutputStream(file, false)

                                                        // The server's address, username and password go
                                                        // inside single quotes with no escaping, so these
                                                        // values must not contain a single quote. The tunnel
                                                        // section repeats the builder's MTU and address.
                                                        val YAMLContent =
                                                            "tunnel:\n mtu: 1500\n multi-queue: true\n ipv4: 192.0.1.156\n \nsocks5:\n" +
                                                                    " port: ${socksPort}\n " +
                                                                    "address: '${socksAddress}'\n " +
                                                                    "udp: 'tcp'\n " +
                                                                    "username: '${socksUsername}'\n " +
                                                                    "password: '${socksPassword}'\n" +
                                                                    "\nmisc:\n task-stack-size: 20480\n connect-timeout: 10000\n read-write-timeout: 60000\n limit-nofile: 65535\n "

                                                        fOut.write(YAMLContent.toByteArray())
                                                        fOut.flush()
                                                        fOut.close()

                                                        if (vpnInterface != null) {
                                                            // Passes the config path and the interface's file
                                                            // descriptor to the native side and receives a
                                                            // status code.
                                                            val tProc: Int = jniSystem.startVpnService(
                                                                file.absolutePath, (vpnInterface!!).fd
                                                            )
                                                            Timber.d("Connection code $tProc")
                                                            // 0 means the native tunnel started; any other code
                                                            // stops the service and closes the interface.
                                                            if (tProc == 0) {
                                                                changeState(VpnState.CONNECTED)
                                                                appPreferences.lastConnectedTimestamp =
                                                                    System.currentTimeMillis()
                                                                // Each round takes five 400 ms samples (about 2 s),
                                                                // reports, waits 3 s and runs the disconnect check,
                                                                // so it lasts about 5 s. The flag is checked only at
                                                                // the top, so the loop may run up to one more round
                                                                // after the flag is cleared.
                                                                coroutineScope.launch {
                                                                    // Snapshot taken at the end of the previous round, used for traffic deltas
                                                                    var t =
                                                                        jniSystem.getTunnelStats()
                                                                    while (isServiceRunning) {

                                                                        val count = 5;

                                                                        var m1 = 0L
                                                                        var m2 = 0L
                                                                        var averageReceive: Long = 0
                                                                        var averageTransmit: Long = 0

                                                                        var time1: Long = 0
                                                                        var time2: Long = 0

                                                                        // Each pass measures bytes moved within one 400 ms
                                                                        // window. For example, rx of 10,000 then 14,000
                                                                        // gives m1 = 4,000; five such windows summed and
                                                                        // divided by count give 4,000 per window.
                                                                        for (i in 0 until count) {

                                                                            var current =
                                                                                jniSystem.getTunnelStats()

                                                                            time1 = current.rxBytes

                                                                            time2 = current.txBytes

                                                                            delay(400)

                                                                            current =
                                                                                jniSystem.getTunnelStats()

                                                                            m1 =
                                                                                current.rxBytes.minus(
                                                                                    time1
                                                                                )

                                                                            m2 =
                                                                                current.txBytes.minus(
                                                                                    time2
                                                                                )

                                                                            averageReceive += m1
                                                                            averageTransmit += m2

                                                                        }

                                                                        // This snapshot closes the round. With t.rx =
                                                                        // 1,000,000 and t2.rx = 1,250,000, diff is 250,000
                                                                        // bytes; it covers the previous wait as well as this
                                                                        // sampling, so no bytes are lost or counted twice
                                                                        // between rounds.
                                                                        val t2 =
                                                                            jniSystem.getTunnelStats()

                                                                        averageReceive /= count

                                                                        averageTransmit /= count

                                                                        notifySpeed()

                                                                        val diff =
                                                                            t2.rxBytes.minus(t.rxBytes)

                                                                        val diff2 =
                                                                            t2.txBytes.minus(t.txBytes)

                                                                        notifyTrafficTrack(
                                                                            diff, diff2
                                                                        )

                                                                        delay(3000)

                                                                        // Runs once per round, after the wait and after
                                                                        // traffic has been reported.
                                                                        handleDisconnectLogic()

                                                                        // Carries this round's closing snapshot forward as
                                                                        // the next round's baseline.
                                                                        t = t2
                                                                    }
                                                                }
                                                            } else {
                                                                stopMe()
                                                            }
                                                        }
                                                    } catch (e: Exception) {
                                                        Timber.e(e)
                                                    }
                                                }
                                            }
                                            parsed = true
                                        }
                                        // Reached when the body or its text was null; it reports
                                        // the same parse error as the exception path.
                                        if (!parsed) {
                                            changeState(VpnState.DISCONNECTED)
                                            onNetworkError(
                                                null,
                                                Throwable(
                                                    resources.getString(
                                                        R.string.nsps_failed_parse_config
                                                    )
                                                )
                                            )
                                            isServiceRunning = false
                                        }
                                    } catch (ex: Exception) {
                                        Timber.e(ex)
                                        changeState(VpnState.DISCONNECTED)
                                        onNetworkError(
                                            null,
                                            Throwable(
                                                resources.getString(R.string.nsps_failed_parse_config)
                                            )
                                        )
                                        isServiceRunning = false
                                    }
                                }
                            }

                            is NetworkFailure -> {
                                changeState(VpnState.DISCONNECTED)
                                onNetworkError(
                                    respModifyConnect.body,
                                    respModifyConnect.error
                                )
                                isServiceRunning = false
                            }
                        }
                    }
                } else {
                    // The start extra was present but held no string value.
                    stopMe()
                    return START_NOT_STICKY
                }
            } else {
                // The intent carries neither the stop nor the start extra; the service keeps its
                // current state and returns.
                return START_NOT_STICKY
            }
        } else {
            Timber.d("onStartCommand INTENT_STOP")
            stopMe()
            return START_NOT_STICKY
        }

        // Reached only after the connect coroutine is launched.
        return START_STICKY
    }

    /**
     * Runs asynchronously: it deletes the config, launches the disconnect request in a separate
     * coroutine, and clears the flag so the stats loop ends at its next check.
     */
    override fun stopAndRelease() {
        coroutineScope.launch {
            configFile?.delete()
            disconnectApi()
            isServiceRunning = false
        }
    }

    /**
     * Fire-and-forget: success is ignored and failure is only logged, so stopping never waits on
     * or depends on the server's answer.
     */
    override fun disconnectApi() {
        coroutineScope.launch(Dispatchers.IO) {
            if(serverId == null) return@launch
            when (val response =
                apiRepo.disconnectV4("${appPreferences.fingerprint}")) {
                is NetworkSuccess -> {
                }

                is NetworkFailure -> {
                    Timber.e("DISCONNECTING_ERROR")
                    Timber.e(response.error)
                    (response.body as ErrorResponse?)?.let { Timber.e(it.toString()) }
                }
            }
        }
    }

    /**
     * The native counterpart of startVpnService, which stops the tunnel process started on
     * connect.
     */
    override fun freeJni() {
        jniSystem.stopVpnService()
    }
}
