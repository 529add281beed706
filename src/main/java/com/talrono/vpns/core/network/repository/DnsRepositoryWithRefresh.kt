/*
 * The name dependency code and the DNS screens give the DNS repository that refreshes the cached
 * profile after each change: DnsApiRepository.
 */
package com.talrono.vpns.core.network.repository

typealias DnsRepositoryWithRefresh = DnsApiRepository
