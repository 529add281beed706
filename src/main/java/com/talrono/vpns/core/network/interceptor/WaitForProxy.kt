/*
 * Suspends until the shared proxy state has restored (or chosen) its first route.
 */
package com.talrono.vpns.core.network.interceptor

internal suspend fun BypassInterceptor.waitForProxy() {
    proxyState.restoreLastRoute()
}
