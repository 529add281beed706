/*
 * Keeps the app pointed at one backend base URL, reached either directly or through a SOCKS proxy,
 * and switches to another route when the current one stops working. Candidate routes come from the
 * resolver's fetchRoutes list, with fetchS3Routes as a second pass. Each candidate is filtered by
 * the block list; a proxy must first pass a knock on port 999 and a TCP probe, and then a plain
 * GET through a new OkHttp client decides whether the route works. The chosen domain and proxy are
 * held in volatile fields, saved to preferences, and every change of the active route is
 * serialised by routeMutex.
 */
package com.talrono.vpns.core.network.proxy

import android.os.SystemClock
import com.talrono.vpns.core.entity.model.ProxyConfig
import com.talrono.vpns.core.network.Endpoints
import com.talrono.vpns.core.preferences.AppPreferences
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber
import unnamed.BackendRoute
import unnamed.BlockEntry
import unnamed.BlockList
import unnamed.ConnectivityMonitor
import unnamed.KnockEventListener
import unnamed.PlatformConfigProvider
import unnamed.ProxyKnockInterceptor
import unnamed.RouteKey
import unnamed.RouteProbeInterceptor
import unnamed.applySocksCredentials
import unnamed.currentRoute
import unnamed.logTag
import unnamed.normalizeDomain
import unnamed.selectRoute
import unnamed.toBaseUrl

/**
 * Reads and writes the shared block list, adding 30-minute entries for failed direct domains and
 * failed proxy knocks.
 */
class ProxyController(
    private val domainSource: BackendRouteResolver,
    private val prefs: AppPreferences,
    private val blockList: BlockList,
    private val connectivity: ConnectivityMonitor,
    private val platformConfig: PlatformConfigProvider
) {
    /**
     * Always stored after passing through toBaseUrl, while comparisons with route domains go
     * through normalizeDomain on both sides.
     */
    @Volatile
    var currentDomain: String = toBaseUrl(Endpoints.API_BASE_URL)
        private set

    /**
     * A null value means the backend is reached directly; otherwise every request on this route
     * goes through this SOCKS proxy.
     */
    @Volatile
    var currentProxy: ProxyConfig? = null
        private set

    /**
     * Set only by findNextRouteOnFailure; a second caller that sees true waits for the running
     * resolution instead of starting its own.
     */
    @Volatile
    var isResolving: Boolean = false
        private set

    /**
     * Completed in the finally block even when resolution throws, so callers awaiting it always
     * wake up; it is null while no resolution runs.
     */
    var resolveJob: CompletableDeferred<Unit>? = null
        private set

    /**
     * reconcileProfileRouteIfNeeded takes reconcileMutex and then routeMutex through
     * reconcileActiveRoute, so the locks are always taken in that order.
     */
    private val routeMutex = Mutex()
    private val reconcileMutex = Mutex()
    /**
     * Completed on the first restoreLastRoute call, even if selection throws, so later calls skip
     * the selection.
     */
    val restoreListener = CompletableDeferred<Unit>()
    @Volatile
    private var lastPlatform: String = platformConfig.get().platform

    /**
     * Returns true when a new working route is found, or, for a caller that only waited, when some
     * domain or proxy is still set; returns false at once when offline.
     */
    suspend fun findNextRouteOnFailure(): Boolean {
        if (connectivity.isOffline()) return false
        Timber.d("${logTag(this)} findNextRouteOnFailure call begin isResolving = $isResolving")
        var waitJob: CompletableDeferred<Unit>? = null
        val alreadyResolving = synchronized(this) {
            if (isResolving) {
                waitJob = resolveJob
                true
            } else {
                isResolving = true
                resolveJob = CompletableDeferred()
                false
            }
        }
        if (alreadyResolving) {
            // Another caller is already resolving: wait for it to finish
            val job = waitJob
            if (job != null) {
                runCatching { job.await() }
            } else {
                // No job exists yet, so locking and releasing routeMutex blocks until the
                // resolving caller leaves its critical section.
                routeMutex.lock(); routeMutex.unlock()
            }
            return !(currentDomain.isBlank() && currentProxy == null)
        }
        try {
            return routeMutex.withLock {
                Timber.d("${logTag(this)} Begin resolving domains and proxy.")
                // Captured before the search so that exactly this failed domain and proxy pair is
                // skipped in both passes.
                val failedDomain = currentDomain
                val failedProxy = currentProxy
                if (findWorkingRoute(domainSource.fetchRoutes(), failedDomain, failedProxy)) {
                    true
                } else if (connectivity.isOffline()) {
                    false
                } else {
                    Timber.d("${logTag(this)} getS3 and try to proceed")
                    findWorkingRoute(domainSource.fetchS3Routes(), failedDomain, failedProxy)
                }
            }
        } finally {
            synchronized(this) {
                resolveJob?.complete(Unit)
                resolveJob = null
                isResolving = false
            }
        }
    }

    /**
     * Keeps the active route if the refreshed list still contains it with the same proxy and it is
     * unblocked. Otherwise it switches to selectRoute's pick among unblocked routes. Nothing is
     * probed over the network here.
     */
    suspend fun reconcileActiveRoute() {
        if (connectivity.isOffline()) return
        routeMutex.withLock {
            // A failed fetch becomes an empty list, so the active route then counts as unusable.
            val resolved = try {
                domainSource.fetchRoutes()
            } catch (t: Throwable) {
                Timber.w(t, "${logTag(this)} unable to reconcile refreshed backend routes")
                emptyList()
            }
            val activeStillUsable = resolved.any { route ->
                val proxy = route.proxy
                // The domain and the proxy must both match; the same domain reached through a
                // different proxy does not keep the route.
                normalizeDomain(route.domain) == normalizeDomain(currentDomain) && route.proxy == currentProxy &&
                    (if (proxy != null) !blockList.isProxyBlocked(proxy) else !blockList.isDomainBlocked(route.domain))
            }
            if (activeStillUsable) {
                Timber.d("${logTag(this)} keep active route after API Light refresh domain=$currentDomain proxy=$currentProxy")
                return
            }
            // No preferred domain or proxy is passed, so the choice rests only on the filtered
            // list order and on selectRoute.
            val replacement = selectRoute(
                null,
                null,
                resolved.filter { route ->
                    val proxy = route.proxy
                    if (proxy != null) !blockList.isProxyBlocked(proxy)
                    else !blockList.isDomainBlocked(route.domain)
                }
            )
            currentDomain = toBaseUrl(replacement.domain)
            currentProxy = replacement.proxy
            persistLastRoute()
            Timber.d("${logTag(this)} replaced obsolete route after API Light refresh source=${replacement.source} domain=${replacement.domain}")
        }
    }

    suspend fun reconcileProfileRouteIfNeeded() {
        if (connectivity.isOffline()) return
        // Cheap unlocked check first; the value is read again under reconcileMutex so that
        // concurrent callers reconcile one platform change only once.
        val platform = platformConfig.get().platform
        if (platform == lastPlatform) return

        reconcileMutex.withLock {
            val latestPlatform = platformConfig.get().platform
            if (latestPlatform == lastPlatform) return

            reconcileActiveRoute()
            // Updated only after reconcileActiveRoute returns, so a throw leaves the old value and
            // the next call retries.
            lastPlatform = latestPlatform
            Timber.d("${logTag(this)} backend routes reconciled for DGA platform=$latestPlatform")
        }
    }

    suspend fun restoreLastRoute() {
        routeMutex.withLock {
            if (!restoreListener.isCompleted) {
                try {
                    selectInitialRoute(true)
                } finally {
                    restoreListener.complete(Unit)
                }
            }
        }
    }

    /*
     * The names BypassInterceptor and its steps reach this state by (ResolveRoutes, WaitForProxy,
     * SwitchRouteBlockingScope); each does its work through the members above.
     */

    /** The block list of all failed domains and proxies; validateCache drops ended blocks. */
    @JvmField
    val all: BlockList = blockList

    /** The active route as a RouteKey; unnamed.describe gives the host a retry goes to. */
    val routes: RouteKey
        get() = currentRoute()

    val routeTable = RouteTable()
    val routeResolver = RouteResolver()

    /** When the last request through the active route got a 2xx reply; 0 before any. */
    @Volatile
    var lastSuccessAt: Long = 0L
        private set

    /** The candidate routes depend on the profile's platform; refresh follows its change. */
    inner class RouteTable {
        suspend fun refresh() = reconcileProfileRouteIfNeeded()
    }

    /** A request waits for a route switch in progress, so it goes out on the route that switch picks. */
    inner class RouteResolver {
        suspend fun resolveNextRoute() {
            val job = resolveJob
            if (isResolving && job != null) runCatching { job.await() }
        }
    }

    /** Runs the first route selection once; later calls return at once. */
    suspend fun awaitAvailable() = restoreLastRoute()

    /** True while a route switch is already running. */
    fun checkRouteSwitch(): Boolean = isResolving

    suspend fun switchToNextRoute(): Boolean = findNextRouteOnFailure()

    fun updateTimestamps() {
        lastSuccessAt = System.currentTimeMillis()
    }

    /**
     * Walks groups in order and makes the first route whose GET succeeds the current one,
     * returning true; false means every route was skipped or failed, or the device went offline.
     */
    suspend fun findWorkingRoute(
        groups: List<BackendRoute>,
        lastWorkingDomain: String,
        lastWorkingProxy: ProxyConfig?
    ): Boolean {
        // Caches knock results so that a proxy shared by several domains is knocked at most once
        // in this pass.
        val knockedProxies = mutableMapOf<ProxyConfig, Boolean>()
        for (group in groups) {
            if (connectivity.isOffline()) return false
            val proxy = group.proxy
            val source = group.source
            val domain = group.domain
            if (normalizeDomain(domain) == normalizeDomain(lastWorkingDomain) && proxy == lastWorkingProxy) {
                Timber.d("${logTag(this)} skip failed backend route source=$source domain=$domain proxy=$proxy")
                continue
            }
            if (proxy == null && blockList.isDomainBlocked(domain)) {
                Timber.d("${logTag(this)} skip blocked direct domain $domain source=$source")
                continue
            }
            if (proxy != null && blockList.isProxyBlocked(proxy)) {
                Timber.d("${logTag(this)} skip blocked proxy $proxy source=$source")
                continue
            }
            if (proxy != null) {
                // Each proxy is knocked at most once per pass; failed ones are blocked for 30 minutes
                val proxyOk = knockedProxies[proxy] ?: knock(proxy).also { ok ->
                    if (!ok) {
                        blockList.blockedProxies["${proxy.host}:${proxy.port}"] =
                            BlockEntry(System.currentTimeMillis() + 1800000L)
                    }
                    knockedProxies[proxy] = ok
                }
                // A failed knock skips the route without attempting the GET.
                if (!proxyOk) continue
            }

            Timber.d("${logTag(this)} try backend route source=$source domain=$domain proxy=$proxy")
            // The 6000 ms limit applies separately to connect, read and write, and also to the
            // whole call.
            if (tryDomainProxy(group.domain, proxy, timeoutMs = 6000)) {
                currentDomain = toBaseUrl(group.domain)
                currentProxy = proxy

                persistLastRoute()

                Timber.d("${logTag(this)} working backend route source=${group.source} domain=${group.domain} proxy=$proxy")
                return true
            }
            // Only direct domains are blocked after a failed GET; a proxy that passed its knock is
            // not blocked here.
            if (proxy == null) {
                blockList.blockedDomains[group.domain] = BlockEntry(System.currentTimeMillis() + 1800000L)
            }
        }

        return false
    }

    suspend fun probeActiveProxyKnock(): Boolean {
        // Also returns false when the route is direct, so a false result does not mean a knock
        // failed.
        val proxy = currentProxy ?: return false
        return knock(proxy)
    }

    fun probeTcp(port: Int, timeoutMs: Long, host: String): Boolean {
        // Any exception, including a connect timeout, gives false; the socket is closed by use
        // either way.
        return runCatching {
            Socket().use { socket ->
                connectivity.runWithSocket(socket) {
                    socket.connect(InetSocketAddress(host, port), timeoutMs.toInt())
                }
            }
            true
        }.getOrDefault(false)
    }

    fun persistLastRoute() {
        prefs.lastRouteDomain = currentDomain

        val current = currentProxy?.let { proxy ->
            listOf(proxy.host, proxy.port, proxy.username, proxy.password).joinToString("|")
        }

        prefs.lastRouteProxy = current
    }

    /**
     * Picks a preferred route with selectRoute, then checks the fetched routes and that pick in
     * order with a 6000 ms GET. The first that works becomes current; if none works, the
     * unverified pick is stored anyway.
     */
    suspend fun selectInitialRoute(preserveLastDomain: Boolean) {
        if (connectivity.isOffline()) return

        val resolved = try {
            domainSource.fetchRoutes()
        } catch (t: Throwable) {
            Timber.w(t, "${logTag(this)} unable to prepare initial backend route")
            emptyList()
        }

        val lastRouteDomain = prefs.lastRouteDomain
        val lastRouteProxy = prefs.lastRouteProxy
        // Stored proxy format: host|port|username|password
        val preferredProxy = lastRouteProxy?.takeIf { preserveLastDomain }?.let { saved ->
            runCatching {
                // With limit 4, any further pipes stay inside the password; fewer than four parts
                // or a non-numeric port throws, and runCatching turns that into null.
                val parts = saved.split("|", limit = 4)
                ProxyConfig(
                    host = parts[0],
                    port = parts[1].toInt(),
                    username = parts[2],
                    password = parts[3]
                )
            }.getOrNull()
        }
        val selected = selectRoute(
            if (preserveLastDomain) lastRouteDomain else null,
            preferredProxy,
            resolved
        )
        // The preferred route is appended last, so it is tried only after every fetched route, and
        // it is block-filtered like the others.
        val candidates = (resolved + listOf(selected)).filter { route ->
            val proxy = route.proxy
            if (proxy != null) !blockList.isProxyBlocked(proxy)
            else !blockList.isDomainBlocked(route.domain)
        }
        val verified = findFirstWorking(candidates, { it.proxy }) { route ->
            tryDomainProxy(route.domain, route.proxy, 6000L)
        }

        // A route is stored even when nothing verified, so currentDomain is always replaced here
        // once the device is online.
        val final = verified ?: selected
        currentDomain = toBaseUrl(final.domain)
        currentProxy = final.proxy
        persistLastRoute()
        Timber.d("${logTag(this)} initial backend route verified=${verified != null} source=${final.source} domain=${final.domain}")
    }

    suspend fun tryDomainProxy(domain: String, proxy: ProxyConfig?, timeoutMs: Long): Boolean {
        // Success means OkHttp's isSuccessful, a status from 200 to 299; any exception, including
        // a timeout, returns false.
        return try {
            val request = Request.Builder()
                .url(toBaseUrl(domain))
                .get()
                .build()

            Timber.d("${logTag(this)} tryDomain $request proxy = $proxy")

            val loggingInterceptor = HttpLoggingInterceptor().apply {
                // Level NONE means this interceptor logs nothing.
                setLevel(HttpLoggingInterceptor.Level.NONE)
            }

            val builder = OkHttpClient.Builder()
                .addInterceptor(RouteProbeInterceptor(this))
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)

            if (proxy != null) {
                builder.proxy(
                    Proxy(Proxy.Type.SOCKS, InetSocketAddress(proxy.host, proxy.port))
                )
                // Credentials are applied separately because java.net.Proxy carries only a type
                // and an address.
                applySocksCredentials(proxy.port, proxy.host, proxy.username, proxy.password)
            }
            val client = builder.build()
            // The blocking execute call runs on the IO dispatcher so the calling coroutine's
            // thread is not blocked.
            withContext(Dispatchers.IO) {
                client.newCall(request).execute().use {
                    it.isSuccessful
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    // Knocks the proxy host on port 999, then checks that the proxy port accepts TCP connections
    fun knock(
        proxy: ProxyConfig,
        callTimeoutMs: Long = 3500,
        connectTimeoutMs: Long = 1500,
        readTimeoutMs: Long = 2000,
        writeTimeoutMs: Long = 1500
    ): Boolean {
        // An 8-character prefix of a random UUID tags every log line of this knock, so concurrent
        // knocks can be told apart.
        val requestId = UUID.randomUUID().toString().take(8)
        return try {
            // Always plain HTTP on port 999 of the proxy host, whatever the proxy port is.
            val knockUrl = "http://${proxy.host}:999/knock".toHttpUrl()
            val request = Request.Builder()
                .url(knockUrl)
                .get()
                .build()

            Timber.d("${logTag(this)} tryProxyKnock[$requestId] url=$knockUrl timeouts(call=$callTimeoutMs connect=$connectTimeoutMs read=$readTimeoutMs write=$writeTimeoutMs)")

            val client = OkHttpClient.Builder()
                .addInterceptor(ProxyKnockInterceptor(this))
                .proxy(Proxy.NO_PROXY)
                .connectionSpecs(
                    listOf(
                        ConnectionSpec.MODERN_TLS,
                        ConnectionSpec.COMPATIBLE_TLS,
                        ConnectionSpec.CLEARTEXT
                    )
                )
                .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS)
                .callTimeout(callTimeoutMs, TimeUnit.MILLISECONDS)
                .eventListener(KnockEventListener(requestId))
                .build()

            val startedAt = SystemClock.elapsedRealtime()
            client.newCall(request).execute().use { response ->
                val elapsedMs = SystemClock.elapsedRealtime() - startedAt
                // peekBody reads at most 512 bytes for the log without consuming the response; a
                // failure is logged as <no-body>.
                val body = runCatching { response.peekBody(512).string() }.getOrNull()
                Timber.d("${logTag(this)} tryProxyKnock[$requestId] done code=${response.code} elapsedMs=$elapsedMs body=${body ?: "<no-body>"}")
                // Only an exact 200 passes; the TCP probe then uses connectTimeoutMs, 1500 ms by
                // default, as its timeout.
                if (response.code == 200) {
                    val reachable = probeTcp(proxy.port, connectTimeoutMs, proxy.host)
                    Timber.d("${logTag(this)} tryProxyKnock[$requestId] tcpProbe ${proxy.host}:${proxy.port} ok=$reachable")
                    if (reachable) {
                        // The success time is saved only when both the knock and the TCP probe
                        // pass.
                        prefs.lastSuccessProxyKnok = System.currentTimeMillis()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        } catch (e: SocketTimeoutException) {
            Timber.d("${logTag(this)} tryProxyKnock[$requestId] timeout ${e.message}")
            false
        } catch (e: Exception) {
            Timber.d("${logTag(this)} tryProxyKnock[$requestId] failed ${e.javaClass.simpleName}:${e.message}")
            false
        }
    }
}
