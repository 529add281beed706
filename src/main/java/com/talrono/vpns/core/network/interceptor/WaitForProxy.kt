/*
 * Suspends until the shared proxy state reports that it is available.
 */
package com.talrono.vpns.core.network.interceptor

internal suspend fun BypassInterceptor.waitForProxy() {
    proxyState.awaitAvailable()
}
