/*
 * Refreshes the route table first, then has the resolver pick the next route.
 */
package com.talrono.vpns.core.network.interceptor

internal suspend fun BypassInterceptor.resolveRoutes() {
    proxyState.routeTable.refresh()
    proxyState.routeResolver.resolveNextRoute()
}
