/*
 * Declares the backend calls the client makes. Each is a suspend function whose annotation gives
 * the HTTP method and relative path, and whose result is a NetworkResult typed by the success body
 * and ErrorResponse.
 */
package unnamed

import com.talrono.vpns.core.entity.request.ConnectPersonal
import com.talrono.vpns.core.entity.request.ConnectRequest
import com.talrono.vpns.core.entity.request.ConnectV2Request
import com.talrono.vpns.core.entity.request.UnavailabilityRequest
import com.talrono.vpns.core.entity.response.BaseResponse
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.FingerprintResponse
import com.talrono.vpns.core.entity.response.VersionsResponse
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse
import com.talrono.vpns.core.entity.response.whatNews.WhatNewsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.DELETE
import retrofit2.http.Body
import retrofit2.http.Header

import okhttp3.ResponseBody

interface VpnApi2 {

    /**
     * Country modes and connect use v8 paths while the other calls stay on v7, so the version is
     * fixed per endpoint.
     */
    @GET("v8/countries/modes")
    suspend fun getCountryModes(): NetworkResult<CountryModesResponse, ErrorResponse>

    @GET("v7/users/whatsNew/check")
    suspend fun getWhatsNew(): NetworkResult<WhatNewsResponse, ErrorResponse>

    /**
     * The body comes back as a String rather than a parsed model; getTerms does the same.
     */
    @GET("v7/users/privacy")
    suspend fun getPrivacyPolicy(): NetworkResult<String, ErrorResponse>

    /**
     * The request object is sent as the body through @Body, and the reply is a raw
     * ResponseBody for the caller to read.
     */
    @POST("v8/connection")
    suspend fun connect(@Body connectRequest: ConnectRequest): NetworkResult<ResponseBody, ErrorResponse>

    @POST("v7/unavailability")
    suspend fun reportUnavailability(@Body unavailabilityRequest: UnavailabilityRequest): NetworkResult<BaseResponse, ErrorResponse>

    @POST("v7/connection/personal")
    suspend fun connectPersonal(@Body connectPersonal: ConnectPersonal): NetworkResult<ResponseBody, ErrorResponse>

    @GET("v7/servers/versions")
    suspend fun getVersions(): NetworkResult<VersionsResponse, ErrorResponse>

    @GET("v7/users/terms")
    suspend fun getTerms(): NetworkResult<String, ErrorResponse>

    @DELETE("v7/connection/disconnect")
    suspend fun disconnect(): NetworkResult<ResponseBody, ErrorResponse>

    /**
     * The legacy SOCKS5 path's connect and disconnect (SocksVpnService): the connection paths the
     * code names, with the device fingerprint as the header the API reads it from.
     */
    @POST("v8/connection")
    suspend fun connectV3(@Body connectV2Request: ConnectV2Request, @Header("fingerprint") fingerprint: String): NetworkResult<ResponseBody, ErrorResponse>

    @DELETE("v7/connection/disconnect")
    suspend fun disconnectV4(@Header("fingerprint") fingerprint: String): NetworkResult<ResponseBody, ErrorResponse>

    /** The device fingerprint, which FingerprintInterceptor fetches when none is stored. */
    @GET("v2/servers/getFingerprint")
    suspend fun getFingerprint(): NetworkResult<FingerprintResponse, ErrorResponse>
}
