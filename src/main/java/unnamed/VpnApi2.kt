/*
 * Declares the backend calls the client makes. Each is a suspend function whose annotation gives
 * the HTTP method and relative path, and whose result is a NetworkResult typed by the success body
 * and ErrorResponse.
 */
package unnamed

import com.talrono.vpns.core.entity.request.ConnectPersonal
import com.talrono.vpns.core.entity.request.ConnectRequest
import com.talrono.vpns.core.entity.request.UnavailabilityRequest
import com.talrono.vpns.core.entity.response.BaseResponse
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.VersionsResponse
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse
import com.talrono.vpns.core.entity.response.whatNews.WhatNewsResponse

import okhttp3.ResponseBody

interface VpnApi2 {

    /**
     * Country modes and connect use v8 paths while the other calls stay on v7, so the version is
     * fixed per endpoint.
     */
    @GetEndpoint("v8/countries/modes")
    suspend fun getCountryModes(): NetworkResult<CountryModesResponse, ErrorResponse>

    @GetEndpoint("v7/users/whatsNew/check")
    suspend fun getWhatsNew(): NetworkResult<WhatNewsResponse, ErrorResponse>

    /**
     * The body comes back as a String rather than a parsed model; getTerms does the same.
     */
    @GetEndpoint("v7/users/privacy")
    suspend fun getPrivacyPolicy(): NetworkResult<String, ErrorResponse>

    /**
     * The request object is sent as the body through RequestPayload, and the reply is a raw
     * ResponseBody for the caller to read.
     */
    @PostEndpoint("v8/connection")
    suspend fun connect(@RequestPayload connectRequest: ConnectRequest): NetworkResult<ResponseBody, ErrorResponse>

    @PostEndpoint("v7/unavailability")
    suspend fun reportUnavailability(@RequestPayload unavailabilityRequest: UnavailabilityRequest): NetworkResult<BaseResponse, ErrorResponse>

    @PostEndpoint("v7/connection/personal")
    suspend fun connectPersonal(@RequestPayload connectPersonal: ConnectPersonal): NetworkResult<ResponseBody, ErrorResponse>

    @GetEndpoint("v7/servers/versions")
    suspend fun getVersions(): NetworkResult<VersionsResponse, ErrorResponse>

    @GetEndpoint("v7/users/terms")
    suspend fun getTerms(): NetworkResult<String, ErrorResponse>

    @DeleteEndpoint("v7/connection/disconnect")
    suspend fun disconnect(): NetworkResult<ResponseBody, ErrorResponse>
}
