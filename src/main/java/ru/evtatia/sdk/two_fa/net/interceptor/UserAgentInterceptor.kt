/*
 * Sets the User-Agent header on every request to the prebuilt name, replacing any existing value,
 * then forwards the rebuilt request.
 */
package ru.evtatia.sdk.two_fa.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import ru.evtatia.sdk.two_fa.net.UserAgent

internal class UserAgentInterceptor(private val userAgent: UserAgent) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .header("User-Agent", userAgent.name)
            .build()

        return chain.proceed(newRequest)
    }
}
