/*
 * Checks whether a proxy configuration passes traffic, one check at a time on the IO dispatcher,
 * behind a mutex. The helpers cover the parts of a check: they decrypt two bundled configuration
 * assets into shared fields, poll a local TCP port until it accepts connections, probe HTTP
 * endpoints through an OkHttp client until one answers 204, and stop the Xray runtime without ever
 * throwing.
 */
package com.talrono.vpns.core.network.logic

import android.content.Context
import com.talrono.vpns.core.fileManager.AssetsLoader
import com.talrono.vpns.core.helper.GeoDataPreparer
import com.talrono.vpns.core.helper.LocalSocksConfigHelper
import com.talrono.vpns.core.helper.XrayApi
import com.talrono.vpns.core.helper.XrayRuntimeConfigHelper
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import se.simbio.encryption.Encryption
import timber.log.Timber
import unnamed.ConfigCheckParams
import unnamed.ConfigResult
import unnamed.ConnectivityMonitor
import unnamed.ExceptionResult
import unnamed.MathUtils
import unnamed.ProbeResult
import unnamed.TransportOutcome
import unnamed.TransportVerified
import unnamed.applySocksCredentials
import unnamed.errorKind
import java.util.concurrent.CancellationException

class SatoshiXConfigTester(
    private val context: Context,
    private val assetsLoader: AssetsLoader,
    private val json: Json,

    private val scope: ConnectivityMonitor,
    private val localSocksConfigHelper: LocalSocksConfigHelper,
    private val xrayRuntimeConfigHelper: XrayRuntimeConfigHelper,
    private val geoDataPreparer: GeoDataPreparer,
    private val xrayApi: XrayApi
) {

    /**
     * Makes calls to checkSatoshiXWorks run one after another, so inboundConfig and policyConfig
     * are never read or written by two checks at once.
     */
    private val mutex = Mutex()

    /**
     * Set by loadConfigFileAndPrepare. It is null until then, or if decryption fails.
     */
    private var inboundConfig: String? = null
    private var policyConfig: String? = null

    /**
     * The lock is taken before switching to Dispatchers.IO, so waiting callers suspend on the
     * mutex rather than holding an IO thread.
     */
    suspend fun checkSatoshiXWorks(configFilePath: String, params: ConfigCheckParams): ConfigResult =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                checkSatoshiXWorksBody(configFilePath, params)
            }
        }

    /**
     * Checks a dedicated server's config JSON (DedicatedServerRepository's transport check): the
     * config goes to a temporary file in the cache for checkSatoshiXWorks and is deleted after.
     */
    suspend fun probeDedicatedTransport(config: String): TransportOutcome {
        val file = withContext(Dispatchers.IO) {
            File.createTempFile("dedicated", ".json", context.cacheDir).apply { writeText(config) }
        }
        val result = try {
            checkSatoshiXWorks(file.absolutePath, ConfigCheckParams())
        } finally {
            file.delete()
        }
        return when (val probe = result.probe) {
            ProbeResult.Alive -> TransportVerified
            is ProbeResult.Failure -> ExceptionResult(probe.exception, probe.kind)
            is ProbeResult.ExceptionResult -> ExceptionResult(probe.exception, probe.exception.errorKind())
        }
    }

    /**
     * Starts Xray on the config in configFilePath, rebuilt for a fresh local SOCKS endpoint, waits
     * for that port to open and probes params.endpoints through it. A config that cannot be built
     * or started is INVALID_CONFIG; Xray is stopped afterwards whatever happened.
     */
    private suspend fun checkSatoshiXWorksBody(configFilePath: String, params: ConfigCheckParams): ConfigResult {
        if (inboundConfig == null || policyConfig == null) {
            loadConfigFileAndPrepare()
        }
        val socks = localSocksConfigHelper.create()
        try {
            geoDataPreparer.prepare()
            val configJson = File(configFilePath).readText()
            try {
                val runtimeConfig = xrayRuntimeConfigHelper.apply(
                    configJson, socks, inboundConfig, policyConfig, params.blockRuTraffic
                )
                xrayApi.start(runtimeConfig, context.cacheDir.absolutePath)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Config check: Xray did not start")
                return ConfigResult(ProbeResult.Failure(e, ProbeFailureKind.INVALID_CONFIG))
            }
            if (!waitForPortOpen(socks.host, socks.port, PORT_WAIT_MS, PORT_ATTEMPT_MS)) {
                return ConfigResult(
                    ProbeResult.Failure(
                        SocketTimeoutException("Local SOCKS port ${socks.port} did not open"),
                        ProbeFailureKind.TIMEOUT
                    )
                )
            }
            applySocksCredentials(socks.port, socks.host, socks.username, socks.password)
            val client = OkHttpClient.Builder()
                .proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress(socks.host, socks.port)))
                .callTimeout(PROBE_CALL_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build()
            try {
                val probe = runTrafficProbe(params.timeoutMs, params.allowStaleFallback) {
                    when (val result = checkTrafficSequentially(client, params.endpoints)) {
                        is ProbeResult.ExceptionResult ->
                            ProbeResult.Failure(result.exception, result.exception.errorKind())
                        else -> result
                    }
                }
                return ConfigResult(probe)
            } finally {
                client.dispatcher.executorService.shutdown()
                client.connectionPool.evictAll()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Config check failed")
            return ConfigResult(ProbeResult.Failure(e, e.errorKind()))
        } finally {
            stopXray()
        }
    }

    /**
     * Goes through the endpoints in order for up to PROBE_MAX_ROUNDS rounds and returns Alive on
     * the first 204. With 2 endpoints that gives at most 6 requests and two 1 s pauses before an
     * ExceptionResult holding the last error.
     */
    private suspend fun checkTrafficSequentially(
        client: OkHttpClient,
        endpoints: List<String>
    ): ProbeResult {
        var lastError: Throwable? = null
        repeat(PROBE_MAX_ROUNDS) { round ->
            for (url in endpoints) {
                // Asks for an uncached response and a connection that is not reused, so each probe
                // tests the live path.
                val request = Request.Builder()
                    .url(url)
                    .get()
                    .header("Cache-Control", "no-cache, no-store")
                    .header("Connection", "close")
                    .build()
                val response = try {
                    val call = client.newCall(request)
                    // Turns OkHttp's asynchronous callback into a suspension that resumes with the
                    // response or the IOException.
                    suspendCancellableCoroutine<Response> { continuation ->
                        // Cancels the in-flight call when the coroutine is cancelled.
                        continuation.invokeOnCancellation { call.cancel() }
                        call.enqueue(object : Callback {
                            override fun onResponse(call: Call, response: Response) {
                                continuation.resume(response)
                            }

                            override fun onFailure(call: Call, e: IOException) {
                                continuation.resumeWithException(e)
                            }
                        })
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.i(
                        "Traffic probe failed: host=%s attempt=%d kind=%s cause=%s",
                        request.url.host, round + 1, e.errorKind(), e.javaClass.simpleName
                    )
                    lastError = e
                    null
                }
                // use closes the response. Any status other than 204 is recorded as the error and
                // the loop moves on.
                response?.use { resp ->
                    if (resp.code == 204) return ProbeResult.Alive
                    lastError = UnexpectedProbeStatus("Probe returned HTTP ${resp.code}")
                }
            }
            // There is no pause after the final round.
            if (round + 1 < PROBE_MAX_ROUNDS) {
                delay(PROBE_ROUND_DELAY_MS)
            }
        }
        // An Exception is kept as it is and any other Throwable is wrapped. A null error, as with
        // an empty endpoint list, becomes an IOException.
        return ProbeResult.ExceptionResult(
            (lastError as? Exception ?: Exception(lastError ?: IOException("All traffic checks failed")))
        )
    }

    /**
     * Both assets are decrypted with a fixed key and salt. decryptOrNull gives null instead of
     * throwing when an asset can't be decrypted.
     */
    private suspend fun loadConfigFileAndPrepare() {
        val inbounds = assetsLoader.loadAssetsString("inboundConfig.dat")
        val policy = assetsLoader.loadAssetsString("policyConfig.dat")

        val key = "ENCRYPTION_KEY_PLACEHOLDER"
        val salt = "ENCRYPTION_SALT_PLACEHOLDER"
        val encryption = Encryption.getDefault(key, salt, MathUtils.KEY_BYTES)
        inboundConfig = encryption.decryptOrNull(inbounds)
        policyConfig = encryption.decryptOrNull(policy)
    }

    private fun stopXray() {
        // Stop failures are logged and swallowed, so cleanup never throws.
        runCatching { xrayApi.stop() }.onFailure { Timber.e(it) }
    }

    /**
     * Each failed attempt takes up to connectAttemptTimeoutMs and is followed by a pause of the
     * same length. With 3000 and 500 that means about three attempts, and the deadline is checked
     * only before each one.
     */
    private suspend fun waitForPortOpen(
        host: String,
        port: Int,
        timeoutMs: Int,
        connectAttemptTimeoutMs: Int
    ): Boolean {
        // nanoTime is monotonic, so changes to the wall clock don't move the deadline.
        val deadline = System.nanoTime() + timeoutMs.milliseconds.inWholeNanoseconds
        while (System.nanoTime() < deadline) {
            val ok = runCatching {
                Socket().use { s ->
                    s.soTimeout = connectAttemptTimeoutMs
                    s.connect(InetSocketAddress(host, port), connectAttemptTimeoutMs)
                }
            }.isSuccess
            if (ok) return true
            delay(connectAttemptTimeoutMs.toLong())
        }
        return false
    }

    private companion object {

        const val PROBE_MAX_ROUNDS = 3

        const val PROBE_ROUND_DELAY_MS = 1_000L

        const val PORT_WAIT_MS = 3_000

        const val PORT_ATTEMPT_MS = 500

        const val PROBE_CALL_TIMEOUT_MS = 5_000L

    }
}
