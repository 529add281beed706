/*
 * Serves the VPN API by passing each call to remoteSource, except getVersions, which answers from
 * a database cache first and fills that cache from the network.
 */
package com.talrono.vpns.core.network.repository

import com.talrono.vpns.core.entity.request.ConnectPersonal
import com.talrono.vpns.core.entity.request.ConnectRequest
import com.talrono.vpns.core.entity.request.ConnectV2Request
import com.talrono.vpns.core.entity.request.UnavailabilityRequest
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.VersionsResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.CachedRepository
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.RawBody
import unnamed.RoomTransactionHelper
import unnamed.VersionsCacheEntity
import unnamed.VpnApi2

class VpnSatoshiRepository(
    val remoteSource: VpnApi2,
    private val database: RoomTransactionHelper,
    private val json: Json,
) : CachedRepository(database), VpnApi2 {
    override suspend fun getCountryModes() = remoteSource.getCountryModes()

    override suspend fun getWhatsNew() = remoteSource.getWhatsNew()

    override suspend fun getPrivacyPolicy() = remoteSource.getPrivacyPolicy()

    override suspend fun connect(request: ConnectRequest) = remoteSource.connect(request)

    override suspend fun reportUnavailability(request: UnavailabilityRequest) = remoteSource.reportUnavailability(request)

    override suspend fun connectPersonal(personal: ConnectPersonal) = remoteSource.connectPersonal(personal)

    override suspend fun getVersions(): NetworkResult<VersionsResponse, ErrorResponse> {
        prepareCache()
        try {
            // A stored non-empty payload is decoded and returned without a network call, and read
            // or decode errors are logged and fall through to the network.
            val cache = database.getVersionsCache("v7/servers/versions")
            if (cache != null && cache.payload.isNotEmpty()) {
                return NetworkSuccess(
                    data = json.decodeFromString<VersionsResponse>(cache.payload),
                    metadata = RawBody.of(cache.payload),
                )
            }
        } catch (error: Exception) {
            Timber.e(error)
        }

        val result = remoteSource.getVersions()
        // Only successful responses are cached, and any other result goes straight back to the
        // caller.
        if (result !is NetworkSuccess) return result
        // Re-encoding the decoded value keeps the stored payload in the same form that the read
        // path above decodes.
        val payload = json.encodeToString(VersionsResponse.serializer(), result.data)
        // Saving happens outside the try, so a database error here reaches the caller even though
        // the fetch succeeded.
        database.saveVersionsCache(
            VersionsCacheEntity(
                path = "v7/servers/versions",
                payload = payload,
                updatedAt = System.currentTimeMillis(),
            ),
        )
        return result
    }

    override suspend fun getTerms() = remoteSource.getTerms()

    override suspend fun disconnect() = remoteSource.disconnect()

    override suspend fun connectV3(connectV2Request: ConnectV2Request, fingerprint: String) = remoteSource.connectV3(connectV2Request, fingerprint)

    override suspend fun disconnectV4(fingerprint: String) = remoteSource.disconnectV4(fingerprint)

    override suspend fun getFingerprint() = remoteSource.getFingerprint()
}
