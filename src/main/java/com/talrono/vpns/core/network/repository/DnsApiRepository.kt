/*
 * Forwards each DNS change, removal or creation to another DnsRepository and returns its result
 * unchanged. Only a NetworkSuccess clears the cached profile; every other result leaves the cache
 * as it was.
 */
package com.talrono.vpns.core.network.repository

import com.talrono.vpns.core.entity.request.DnsCreateRequest
import com.talrono.vpns.core.entity.request.IdArrayRequest
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.dns.DnsChangeResponse
import com.talrono.vpns.core.entity.response.dns.DnsCreateResponse
import com.talrono.vpns.core.entity.response.dns.DnsItem
import unnamed.NetworkResult
import unnamed.NetworkSuccess

/** Delegates DNS calls and invalidates the cached profile after each successful one. */
class DnsApiRepository(
    private val delegate: DnsRepository,
    private val cacheInvalidator: CachingAccountRepository,
) : DnsRepository {

    /**
     * Invalidation runs after the delegate call has finished, so the profile is cleared only once
     * the change is known to have succeeded.
     */
    override suspend fun dnsChange(request: IdArrayRequest): NetworkResult<DnsChangeResponse, ErrorResponse> =
        delegate.dnsChange(request).also { result ->
            if (result is NetworkSuccess<*>) cacheInvalidator.invalidateProfile()
        }

    override suspend fun dnsRemove(request: IdArrayRequest): NetworkResult<List<DnsItem>, ErrorResponse> =
        delegate.dnsRemove(request).also { result ->
            if (result is NetworkSuccess<*>) cacheInvalidator.invalidateProfile()
        }

    override suspend fun dnsCreate(request: DnsCreateRequest): NetworkResult<DnsCreateResponse, ErrorResponse> =
        delegate.dnsCreate(request).also { result ->
            if (result is NetworkSuccess<*>) cacheInvalidator.invalidateProfile()
        }
}
