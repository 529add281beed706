/*
 * Makes sure only one caller at a time switches away from a failed route, while the other callers
 * block. The caller that wins the routeSwitching flag installs a fresh latch. It switches only if
 * the failed route is still current and the state reports no switch in progress. If the route
 * changed, it evicts pooled connections, then clears the flag and releases the latch. Waiters
 * block on the latch and retry if the failed route is still current. Every path returns the
 * described routes.
 */
package com.talrono.vpns.core.network.interceptor

import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.RouteKey
import unnamed.currentRoute
import unnamed.describe
import unnamed.tag

internal suspend fun BypassInterceptor.switchRouteBlockingScope(
    callScope: CoroutineScope,
    failedRoute: RouteKey
): String {
    proxyState.routeTable.refresh()
    // Only the caller that flips the flag from false to true leads; every other caller waits
    // below.
    val waitLatch = synchronized(BypassInterceptor.routeSwitching) {
        if (BypassInterceptor.routeSwitching.compareAndSet(false, true)) {
            BypassInterceptor.routeSwitchLatch = CountDownLatch(1)
            null
        } else {
            BypassInterceptor.routeSwitchLatch
        }
    }
    if (waitLatch != null) {
        // Another call is already switching routes: wait for it to finish.
        val waitStart = System.currentTimeMillis()
        Timber.d("${callScope.tag} inside switchRouteBlocking and begin wait $waitStart")
        try {
            waitLatch.await()
        } catch (e: InterruptedException) {
            Timber.d("${callScope.tag} waiter crash $e")
        }
        val waitEnd = System.currentTimeMillis()

        Timber.d("${callScope.tag} await is done ${waitEnd - waitStart} millis.")
        val currentRoute = proxyState.currentRoute()
        Timber.d("${callScope.tag} route switch waiter completed failed=$failedRoute current=$currentRoute")
        // The route is still the failed one, so the leader did not switch it; this caller retries
        // and may become the next leader.
        if (failedRoute == currentRoute) {
            return switchRouteBlocking(failedRoute)
        }
        val routes = proxyState.routes.describe()
        Timber.d("${callScope.tag} the last $routes")
        return routes
    }

    Timber.d("${callScope.tag} go in switchRouteBlocking and setup waiter for LiDor.(leader)")
    var switched = false
    try {
        val currentRoute = proxyState.currentRoute()
        if (failedRoute != currentRoute) {
            Timber.d("${callScope.tag} ignore stale failure route=$failedRoute current=$currentRoute")
        } else {
            val isBusy = runCatching { proxyState.checkRouteSwitch() }.getOrDefault(false)
            if (!isBusy) {
                runCatching { proxyState.switchToNextRoute() }.onFailure {
                    Timber.d("${callScope.tag} unable to find route after failure $failedRoute: $it")
                }
                // A switch counts only if the current route actually changed, so a failed switch
                // or one that changes nothing leaves the pool untouched.
                switched = proxyState.currentRoute() != currentRoute
            }
        }
    } finally {
        val currentRoute = proxyState.currentRoute()
        if (switched) {
            connectionPool.evictAll()
            Timber.d("${callScope.tag} evicted pool after route switch: $failedRoute -> $currentRoute")
        }
        // The flag is cleared before the latch is released, so waiters that retry can claim
        // leadership; the leader's own latch is taken first, as a new leader installs another.
        val leaderLatch = BypassInterceptor.routeSwitchLatch
        BypassInterceptor.routeSwitching.set(false)
        leaderLatch.countDown()


    }

    val routes = proxyState.routes.describe()
    Timber.d("${callScope.tag} the last $routes")
    return routes

}
