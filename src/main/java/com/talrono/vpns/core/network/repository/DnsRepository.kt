/*
 * The DNS API: pick, remove or add the user's DNS servers. Dependency code creates it from Retrofit,
 * and DnsApiRepository wraps it to drop the cached profile after each change.
 */
package com.talrono.vpns.core.network.repository

import com.talrono.vpns.core.entity.request.DnsCreateRequest
import com.talrono.vpns.core.entity.request.IdArrayRequest
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.dns.DnsChangeResponse
import com.talrono.vpns.core.entity.response.dns.DnsCreateResponse
import com.talrono.vpns.core.entity.response.dns.DnsItem
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.NetworkResult

interface DnsRepository {

    @POST("v7/users/dnsChange")
    suspend fun dnsChange(@Body request: IdArrayRequest): NetworkResult<DnsChangeResponse, ErrorResponse>

    /**
     * Answers with the user's DNS list as it stands after the removal.
     */
    @POST("v7/users/dnsRemove")
    suspend fun dnsRemove(@Body request: IdArrayRequest): NetworkResult<List<DnsItem>, ErrorResponse>

    @POST("v7/users/dnsCreate")
    suspend fun dnsCreate(@Body request: DnsCreateRequest): NetworkResult<DnsCreateResponse, ErrorResponse>
}
