/*
 * Has the proxy state reconcile its route when the profile's route platform changed.
 */
package com.talrono.vpns.core.network.interceptor

internal suspend fun BypassInterceptor.resolveRoutes() {
    proxyState.reconcileProfileRouteIfNeeded()
}
