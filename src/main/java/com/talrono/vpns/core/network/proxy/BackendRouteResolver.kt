/*
 * The candidate backend routes ProxyController walks. fetchRoutes: the domains saved from API
 * Light (DomainProviderImpl.getLocalDomains) and the dynamic (DGA) domains, reached directly.
 * fetchS3Routes, the second pass: the domains of the S3 config, directly and through each proxy
 * of the S3 config. Duplicates are dropped, order is kept.
 */
package com.talrono.vpns.core.network.proxy

import com.talrono.vpns.core.network.provider.DomainProviderImpl
import com.talrono.vpns.core.network.provider.ProxyProviderImpl
import unnamed.BackendRoute
import unnamed.DgaDomainProvider

class BackendRouteResolver(
    private val domainProvider: DomainProviderImpl,
    private val proxyProvider: ProxyProviderImpl,
    private val dgaDomainProvider: DgaDomainProvider,
) {
    suspend fun fetchRoutes(): List<BackendRoute> =
        (domainProvider.getLocalDomains().map { BackendRoute(it, null, "apiLight") } +
            dgaDomainProvider.getDomains().map { BackendRoute(it, null, "dga") })
            .distinctBy { it.domain to it.proxy }

    suspend fun fetchS3Routes(): List<BackendRoute> {
        val domains = domainProvider.getS3Domains()
        val proxies = proxyProvider.getS3Proxies()
        return (domains.map { BackendRoute(it, null, "s3") } +
            proxies.flatMap { proxy -> domains.map { BackendRoute(it, proxy, "s3Proxy") } })
            .distinctBy { it.domain to it.proxy }
    }
}
