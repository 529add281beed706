/*
 * Tests network reachability in three ways: a direct HTTPS request to a domain, an HTTPS request
 * sent through a SOCKS proxy described by a HevSocks5Server, and an InetAddress reachability probe
 * of an IP. Each HTTP check builds a fresh OkHttpClient on the IO dispatcher. That client allows
 * only TLS connection specs, has 3-second timeouts and an interceptor that is handed this
 * instance. A 2xx response maps to Success. Any other status, or any exception raised during the
 * call, becomes a CheckFailure.
 */
package com.talrono.vpns.core.network.logic

import com.talrono.vpns.core.network.Endpoints
import com.talrono.vpns.core.entity.response.connection.socks.HevSocks5Server
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import unnamed.CheckFailure
import unnamed.CheckHostInterceptor
import unnamed.CheckResult
import unnamed.ConnectivityMonitor
import unnamed.ProxyInterceptor
import unnamed.Success
import unnamed.applySocksCredentials

class CheckHostLogic(val updateGate: ConnectivityMonitor) {

    // Checks the proxy by reaching a well-known host through it.
    suspend fun checkDomain(proxyModel: HevSocks5Server): CheckResult {
        val testDomain = Endpoints.HOST_CHECK_URL
        val isDomainAvailable = checkHostWithProxy(testDomain, proxyModel)
        return isDomainAvailable
    }

    suspend fun checkHost(domain: String): CheckResult = withContext(Dispatchers.IO) {
        // A new client is built on every call, so no connection pool is shared between checks.
        // callTimeout caps the whole call at 3 seconds, so a stalled host fails within about that
        // time.
        val client = OkHttpClient.Builder()
            .addInterceptor(CheckHostInterceptor(this@CheckHostLogic))
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
            .connectTimeout(3, SECONDS)
            .callTimeout(3, SECONDS)
            .readTimeout(3, SECONDS)
            .writeTimeout(3, SECONDS)
            .build()
        // Drops a plain http scheme and forces https.
        var httpDomain = domain.replace("http://", "")
        val finaleDomain = if (!httpDomain.startsWith("https://")) "https://" + httpDomain else domain
        val url = finaleDomain.toHttpUrl().newBuilder()
            .build()

        var result: Response? = null
        try {
            val request: Request = Request.Builder()
                .url(url)
                .build()

            val callRequest = client.newCall(request)
            result = callRequest.execute()
            // isSuccessful holds only for status codes 200 to 299. Any other code becomes a
            // CheckFailure carrying the HTTP status message.
            if (result.isSuccessful) {
                return@withContext Success
            } else {
                return@withContext CheckFailure(
                    exception = Exception(result.message)

                )
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            return@withContext CheckFailure(exception = ex)
        } finally {
            // Runs on every path, including the early returns inside try, so the response body and
            // its connection are always released.
            result?.close()
        }
    }

    /**
     * True only when checkHost returns the Success object itself; every CheckFailure gives false.
     */
    suspend fun checkHostBool(domain: String) = checkHost(domain) == Success

    suspend fun checkHostWithProxy(
        domain: String, proxyModel: HevSocks5Server
    ): CheckResult = withContext(Dispatchers.IO) {
        val ip = proxyModel.ip
        val username = proxyModel.username
        val password = proxyModel.password
        applySocksCredentials(proxyModel.port, ip, username, password)

        // Uses the same TLS and timeout settings as checkHost, but ProxyInterceptor replaces
        // CheckHostInterceptor. Every connection is routed through the SOCKS proxy at the server's
        // ip and port.
        val client = OkHttpClient.Builder()
            .addInterceptor(ProxyInterceptor(this@CheckHostLogic))
            .proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress(proxyModel.ip, proxyModel.port)))
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
            .connectTimeout(3, SECONDS)
            .callTimeout(3, SECONDS)
            .readTimeout(3, SECONDS)
            .writeTimeout(3, SECONDS)
            .build()


        // Unlike checkHost, the domain is used exactly as given with no scheme rewriting, so it
        // must already be a full http or https URL.
        val url = domain.toHttpUrl().newBuilder()
            .build()

        var result: Response? = null
        try {
            val request: Request = Request.Builder()
                .url(url)
                .build()

            val callRequest = client.newCall(request)
            result = callRequest.execute()
            if (result.isSuccessful) {
                return@withContext Success
            } else {
                return@withContext CheckFailure(exception = Exception(result.message))
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            return@withContext CheckFailure(exception = ex)
        } finally {
            result?.close()
        }

    }


    suspend fun checkIp(ip: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // isReachable waits up to 2000 ms. An unknown host or any other throwable yields false
            // instead of propagating.
            return@withContext InetAddress.getByName(ip).isReachable(2000)
        } catch (throwable: Throwable) {
            return@withContext false
        }
    }

}
