/*
 * Fetches, verifies and caches the user's dedicated server config. obtain and restoreExistingOnce
 * run under a mutex, take the current generation as a token and call requestPersonalConfig. That
 * method posts a ConnectPersonal request and parses the body, or after a 5xx reuses a stored
 * config, then hands the config to checkConfigAvailability. checkConfigAvailability publishes a
 * CHECKING copy on configFlow, probes the transport, then keeps or drops the stored config and
 * publishes the final availability. Writes happen under lock and only while the generation still
 * equals the token, so reset voids all in-flight work.
 */
package com.talrono.vpns.core.network.repository

import com.talrono.vpns.core.entity.request.ConnectPersonal
import com.talrono.vpns.core.network.logic.ConnectNode.DedicatedConfigAvailability
import com.talrono.vpns.core.network.logic.ConnectResponseHandler
import com.talrono.vpns.core.network.logic.ConnectSatoshiX
import com.talrono.vpns.core.network.logic.ProbeFailureKind
import com.talrono.vpns.core.network.logic.SatoshiXConfigTester
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.security.PlayIntegritySecure
import com.talrono.vpns.enums.ProfileTariff
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import unnamed.ApiFailure
import unnamed.BodyFlowMapper
import unnamed.ExceptionResult
import unnamed.HttpFailure
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.TransportVerified

class DedicatedServerRepository(
    private val api: VpnSatoshiRepository,
    private val bodyReader: ConnectResponseHandler,
    private val configProber: SatoshiXConfigTester,
    private val tokenProvider: PlayIntegritySecure,
    private val preferences: AppPreferences
) {
    /**
     * Config shown to observers; null means there is no dedicated config.
     */
    private val configState = MutableStateFlow<ConnectSatoshiX?>(null)
    val configFlow: StateFlow<ConnectSatoshiX?> = configState.asStateFlow()
    private val mutex = Mutex()
    // Bumped on reset; results of requests started under an older value are discarded.
    private val generation = AtomicLong()
    /**
     * Guards each generation check together with the writes that follow it, so reset cannot run
     * between a check and its write.
     */
    private val lock = Any()
    /**
     * Generation in which a request has already run; restoreExistingOnce uses it to skip the
     * network. reset makes it stale by bumping generation.
     */
    private var cachedGeneration: Long? = null

    /**
     * Always asks the server to recreate. cachedGeneration is recorded even when the result is
     * null, but only if no reset happened meanwhile.
     */
    suspend fun obtain(forceRefresh: Boolean): ConnectSatoshiX? = mutex.withLock {
        val token = generation.get()
        requestPersonalConfig(true, forceRefresh, token).also {
            if (generation.get() == token) cachedGeneration = token
        }
    }

    /**
     * Non-premium users get null and the cache is left alone. Once a request has run in this
     * generation, the current state is returned instead, and that state may be null.
     */
    suspend fun restoreExistingOnce(): ConnectSatoshiX? = mutex.withLock {
        if (preferences.role?.role != ProfileTariff.PREMIUM) return@withLock null
        val token = generation.get()
        if (cachedGeneration == token) return@withLock configState.value
        return@withLock requestPersonalConfig(false, false, token).also {
            if (generation.get() == token) cachedGeneration = token
        }
    }

    /**
     * Re-probes the current config. Returns null when there is no config, or when a reset lands
     * during the probe.
     */
    suspend fun checkAvailability(): DedicatedConfigAvailability? = mutex.withLock {
        val config = configState.value ?: return@withLock null
        checkConfigAvailability(config, generation.get())?.availability
    }

    private suspend fun requestPersonalConfig(recreate: Boolean, forceRefresh: Boolean, token: Long): ConnectSatoshiX? {
        val body = ConnectPersonal(recreate, forceRefresh, tokenProvider.provideToken(), false)
        // The token fetch suspends, so generation and role are checked again before the request is
        // sent.
        if (generation.get() != token) return null
        if (preferences.role?.role != ProfileTariff.PREMIUM) return null
        val result = api.remoteSource.connectPersonal(body)
        // A reset during the request makes the response stale. A successful body is closed before
        // being dropped so it is not left open.
        if (generation.get() != token) {
            (result as? NetworkSuccess)?.data?.close()
            return null
        }
        return when (result) {
            is NetworkSuccess -> {
                // Only the first parsed item is used. An empty flow counts as no config and clears
                // the stored one.
                val parsed = BodyFlowMapper(bodyReader.parseResponse(result.data), this)
                    .firstOrNull()
                if (parsed != null) {
                    checkConfigAvailability(parsed, token)
                } else {
                    clearPersonalConfigIfCurrent(token)
                    null
                }
            }
            is NetworkFailure -> {
                Timber.e(result.error, "Dedicated server network request failed")
                result.body?.let { Timber.d("Dedicated server API error: %s", it) }
                val code = when (result) {
                    is HttpFailure -> result.code
                    is ApiFailure -> result.code
                    else -> null
                }
                // A client error such as 403 clears the stored config. A failure with no code
                // yields null, which falls in neither range.
                if (code in 400..499) clearPersonalConfigIfCurrent(token)
                // A stored config is reused only after a 5xx such as 503. It must have last been
                // verified OK, carry no transportProof and belong to the current user. It is then
                // probed again rather than returned as is.
                val existing = preferences.personalServerConfig?.takeIf {
                    code in 500..599 &&
                        it.availability == DedicatedConfigAvailability.OK &&
                        it.transportProof == null &&
                        it.dedicatedOwnerHash == sha256Hex(currentUserKey())
                }
                existing?.let { checkConfigAvailability(it, token) }
            }
        }
    }

    /**
     * Uses "user:<id>" when a profile id exists, otherwise the access token, or an empty string
     * when both are absent.
     */
    private fun currentUserKey(): String = preferences.profileUser?.id?.let { "user:$it" }
        ?: preferences.jwtAccessToken.orEmpty()

    private fun clearPersonalConfigIfCurrent(token: Long) {
        synchronized(lock) {
            if (generation.get() != token) return
            preferences.personalServerConfig = null
            configState.value = null
        }
    }

    private suspend fun checkConfigAvailability(
        config: ConnectSatoshiX,
        token: Long
    ): ConnectSatoshiX? {
        val ownerKey = currentUserKey()
        val ownerHash = sha256Hex(ownerKey)
        // Captured before CHECKING is published, so a cancelled probe can restore observers and
        // the failure branch can compare against what was stored.
        val previous = configState.value
        val previousStored = preferences.personalServerConfig
        val initial = config.copy(availability = DedicatedConfigAvailability.CHECKING)
        synchronized(lock) {
            if (generation.get() != token) return null
            configState.value = initial
        }
        val result = try {
            // The predicate stays true only while there is no reset and the user is unchanged. The
            // result's configJson replaces the original in updated.
            checkDedicatedTransport(
                initial.configJson,
                { generation.get() == token && currentUserKey() == ownerKey },
                30_000L
            ) { config, _ -> configProber.probeDedicatedTransport(config) }
        } catch (error: CancellationException) {
            // On cancellation the previous value is restored only if the request is still current.
            // The cancellation is then rethrown so the caller's coroutine ends.
            synchronized(lock) {
                if (generation.get() == token && currentUserKey() == ownerKey) configState.value = previous
            }
            throw error
        }
        val availability = when (val outcome = result.outcome) {
            TransportVerified -> {
                Timber.d("Dedicated transport: verified API config")
                DedicatedConfigAvailability.OK
            }
            is ExceptionResult -> {
                Timber.i("Dedicated transport: failed reason=%s", outcome.kind)
                // Only INVALID_CONFIG maps to INVALID; every other failure kind is reported as
                // TIMEOUT.
                if (outcome.kind == ProbeFailureKind.INVALID_CONFIG)
                    DedicatedConfigAvailability.INVALID else DedicatedConfigAvailability.TIMEOUT
            }
        }
        val updated = initial.copy(
            configJson = result.configJson,
            availability = availability,
            transportProof = null,
            dedicatedOwnerHash = ownerHash
        )
        // The user may have changed during the probe; if the owner key differs or a reset
        // happened, nothing is written.
        synchronized(lock) {
            if (generation.get() != token || currentUserKey() != ownerKey) return null
            if (availability == DedicatedConfigAvailability.OK) {
                preferences.personalServerConfig = updated
            } else {
                // After a failure, the stored config survives only if it belongs to the same
                // owner, has no transportProof and its configJson has the same canonical digest as
                // the config just probed. Observers still receive the failed value.
                val raw = canonicalJsonDigest(config.configJson)
                val stored = previousStored?.takeIf { it.dedicatedOwnerHash == ownerHash }
                if (stored == null || stored.transportProof != null ||
                    canonicalJsonDigest(stored.configJson) != raw
                ) {
                    preferences.personalServerConfig = null
                }
            }
            configState.value = updated
        }
        return updated
    }

    /**
     * Increments generation first, so any request holding the old token fails its checks. It does
     * not take the mutex, so it can run while obtain is in progress.
     */
    fun reset() {
        synchronized(lock) {
            generation.incrementAndGet()
            preferences.personalServerConfig = null
            configState.value = null
        }
    }
}
