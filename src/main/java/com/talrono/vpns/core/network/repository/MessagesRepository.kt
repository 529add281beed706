/*
 * Returns notifications from a stored response when one exists, and otherwise calls the API and
 * stores the encoded success body under a fixed key. prepareCache runs before any cache read or
 * write.
 */
package com.talrono.vpns.core.network.repository

import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.notifications.NotificationsResponse
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.CachedRepository
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.RawBody
import unnamed.RoomTransactionHelper
import unnamed.VersionsCacheEntity

/**
 * Message repository. Serves messages from the local response cache when a
 * non-empty body is stored; otherwise fetches them and caches a successful response.
 */
class MessagesRepository(
    val api: MessagesApi,
    private val database: RoomTransactionHelper,
    private val json: Json,
) : CachedRepository(database) {
    /**
     * A stored entry is not expired here: the saved timestamp is never checked, so any non-empty
     * body is returned.
     */
    suspend fun getMessages(): NetworkResult<NotificationsResponse, ErrorResponse> {
        prepareCache()
        try {
            val cached = database.getVersionsCache(CACHE_KEY)
            if (cached != null && cached.payload.isNotEmpty()) {
                return NetworkSuccess(
                    data = json.decodeFromString(NotificationsResponse.serializer(), cached.payload),
                    metadata = RawBody.of(cached.payload),
                )
            }
        } catch (e: Exception) {
            // A failed read or decode is only logged, so a corrupt cached body falls through to a
            // fresh API call.
            Timber.e(e)
        }

        return api.getMessages().also { result ->
            if (result is NetworkSuccess<*>) {
                // The success data is re-encoded with the same serializer that the cache-read path
                // later uses to decode it.
                val body = json.encodeToString(NotificationsResponse.serializer(), result.data as NotificationsResponse)
                database.saveVersionsCache(VersionsCacheEntity(CACHE_KEY, body, System.currentTimeMillis()))
            }
        }
    }

    private companion object {
        const val CACHE_KEY = "v7/users/getMessages"
    }
}
