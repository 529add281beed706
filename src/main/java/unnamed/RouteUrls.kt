/*
 * Route address helpers of ProxyController: a domain as a base URL and as a comparable host, and
 * the choice of a route from a list.
 */
package unnamed

import com.talrono.vpns.core.entity.model.ProxyConfig
import com.talrono.vpns.core.network.Endpoints

/** "api.example.com" -> "https://api.example.com/"; a given scheme is kept; always ends in '/'. */
fun toBaseUrl(domain: String): String {
    val trimmed = domain.trim()
    val withScheme = if (trimmed.contains("://")) trimmed else "https://$trimmed"
    return if (withScheme.endsWith("/")) withScheme else "$withScheme/"
}

/** "https://API.example.com/" and "api.example.com" both give "api.example.com". */
fun normalizeDomain(domain: String): String =
    domain.trim().substringAfter("://").substringBefore('/').lowercase()

/**
 * The route with the preferred domain and proxy if the list holds it, else the first route of the
 * list; with an empty list, the preferred domain (or the built-in API base) with the preferred
 * proxy.
 */
fun selectRoute(preferredDomain: String?, preferredProxy: ProxyConfig?, routes: List<BackendRoute>): BackendRoute {
    if (preferredDomain != null) {
        routes.firstOrNull { normalizeDomain(it.domain) == normalizeDomain(preferredDomain) && it.proxy == preferredProxy }
            ?.let { return it }
    }
    return routes.firstOrNull()
        ?: BackendRoute(preferredDomain ?: Endpoints.API_BASE_URL, preferredProxy, if (preferredDomain != null) "last" else "default")
}
