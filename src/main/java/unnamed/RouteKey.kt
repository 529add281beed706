/*
 * Route identity and helpers BypassInterceptor uses over ProxyController: the host requests go to
 * and the proxy ("host:port", null when direct) they go through.
 */
package unnamed

import com.talrono.vpns.core.entity.model.ProxyConfig
import com.talrono.vpns.core.network.proxy.ProxyController
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

data class RouteKey(val host: String, val proxy: String?)

object ProxyHostResolver {
    /** The host of a base URL, "" when it is not a URL. */
    @JvmStatic
    fun resolve(baseUrl: String): String = baseUrl.toHttpUrlOrNull()?.host ?: ""
}

object ProxyLists {
    @JvmStatic
    fun snapshotOf(proxy: ProxyConfig?): String? = proxy?.let { "${it.host}:${it.port}" }
}

fun ProxyController.currentRoute(): RouteKey =
    RouteKey(ProxyHostResolver.resolve(currentDomain), ProxyLists.snapshotOf(currentProxy))

/** The host of a route (ProxyController.routes: the current one), which a retried request is sent to. */
fun RouteKey.describe(): String = host

val CoroutineScope.tag: String
    get() = "[BypassInterceptor ${Thread.currentThread().name}]"
