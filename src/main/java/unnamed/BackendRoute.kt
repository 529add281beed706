/*
 * One candidate way to the backend: a base domain, reached directly (proxy null) or through a
 * SOCKS proxy; source names the list it came from, for the logs.
 */
package unnamed

import com.talrono.vpns.core.entity.model.ProxyConfig

data class BackendRoute(
    val domain: String,
    val proxy: ProxyConfig?,
    val source: String,
)
