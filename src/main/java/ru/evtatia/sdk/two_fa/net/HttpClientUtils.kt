/*
 * Builds the SDK's OkHttp client with thirty-second read and connect timeouts, a small connection
 * pool and redirects turned off. It adds the optional authorization interceptor first and then a
 * User-Agent interceptor whose device class comes from a boolean resource.
 */
package ru.evtatia.sdk.two_fa.net

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor
import ru.evtatia.sdk.two_fa.net.interceptor.UserAgentInterceptor

private const val MAX_IDLE_CONNECTIONS = 4

private const val DEFAULT_TIMEOUT = 30L

/**
 * The pool is built with TimeUnit.MINUTES, so idle connections are evicted after ten minutes.
 */
private const val KEEP_ALIVE_DURATION = 10L

internal fun createHttpClient(
    context: Context,
    authorizationInterceptor: AuthorizationInterceptor? = null,
): OkHttpClient {
    return OkHttpClient.Builder()
        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        .connectionPool(ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_DURATION, TimeUnit.MINUTES))
        .followSslRedirects(false)
        .followRedirects(false)
        .apply {
            // Added before the User-Agent interceptor, so it runs first on each request; with null
            // no authorization step is installed.
            authorizationInterceptor?.let {
                addInterceptor(it)
            }
        }
        .addInterceptor(UserAgentInterceptor(UserAgent(isTablet(context))))
        .applySslSocketFactory(context)
        .buildWithDebugLogger()
}

fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.is_tablet)
