/*
 * Refreshes the cached endpoint route lists and runs a separate required-update check, with both
 * guarded by one mutex so they never overlap. run fetches endpoints only when the expected hash
 * differs from the saved one or, with no hash given, when nothing was saved in the last 30
 * seconds. It then cleans and stores the lists and asks the proxy controller to refresh routes.
 * Both paths give up while the connectivity monitor reports a blocked state.
 */
package com.talrono.vpns.core.network.bootstrap

import com.talrono.vpns.core.network.proxy.ProxyController
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import timber.log.Timber
import unnamed.ConnectivityMonitor
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.logTag

class Bootstrap(
    private val recoveryChecker: BootstrapClient,
    private val preferences: AppPreferences,
    private val proxyController: ProxyController,
    private val networkMonitor: ConnectivityMonitor,
) {

    /**
     * Both public entry points hold this lock, so runInternal runs only under it.
     */
    private val mutex = Mutex()

    /**
     * Holds the time of the last successful save, written only under the mutex. The starting zero
     * makes the first call without a hash always fetch.
     */
    @Volatile
    private var lastRefreshTime = 0L

    companion object {
        private val timeoutShortMs = 5_000.milliseconds
        private val timeoutLongMs = 10_000.milliseconds
    }

    /**
     * Does nothing unless a check is pending. Any exception is logged and swallowed.
     */
    suspend fun checkRequiredUpdateStatus(): Unit = mutex.withLock {
        if (!networkMonitor.isRequiredUpdateCheckPending()) return@withLock
        runCatching {
            // A null result means the timeout elapsed.
            var result = withTimeoutOrNull(timeoutLongMs) { recoveryChecker.requiredUpdateResult() }
            // Retry once through a recovered address when the first attempt failed while blocked
            if (result == null || result is NetworkFailure) {
                // Retries only if the monitor still reports blocked and the client says it
                // recovered an address. Otherwise the first result stands.
                if (networkMonitor.isBlocked() &&
                    recoveryChecker.recoverUpdateCheckAddress()
                ) {
                    Timber.d("Required update check: retry using recovered Light address")
                    result = withTimeoutOrNull(timeoutLongMs) { recoveryChecker.requiredUpdateResult() }
                }
            }
            Timber.d(
                "Required update check: result=%s blocked=%s",
                result?.javaClass?.simpleName ?: "timeout",
                networkMonitor.isBlocked(),
            )
        }.onFailure {
            Timber.d("Required update check failed; network remains blocked")
        }
    }

    suspend fun run(expectedHash: String?, forceRefresh: Boolean): Boolean = mutex.withLock {
        runInternal(expectedHash, forceRefresh)
    }

    /**
     * Returns true only after routes were saved or the refresh was skipped. Every timeout, failure
     * or exception returns false and leaves the cached routes and hash unchanged.
     */
    private suspend fun runInternal(expectedHash: String?, forceRefresh: Boolean): Boolean {
        return try {
            if (networkMonitor.isBlocked()) return false
            if (forceRefresh) {
                // A failed or timed-out address refresh is only logged, and the endpoint fetch
                // still proceeds.
                runCatching { withTimeoutOrNull(timeoutLongMs) { recoveryChecker.refreshApiLightUrlFromS3() } }
                    .onFailure { Timber.w(it, "${logTag()} unable to refresh API Light URL from S3") }
            }
            val savedHash = preferences.hashModes
            // Without an expected hash, skip requests made within the last 30 seconds
            val recentUnversionedSync = System.currentTimeMillis() - lastRefreshTime < 30_000L
            // For example, a null expected hash with the last save 10 seconds ago skips the fetch.
            // An expected hash "b" against a saved "a" always fetches.
            val needsRefresh = when {
                expectedHash.isNullOrBlank() -> !recentUnversionedSync
                else -> savedHash != expectedHash
            }
            if (needsRefresh) {
                val fetchTimeout = if (forceRefresh) timeoutLongMs else timeoutShortMs
                Timber.d("API Light: fetching endpoints expectedHash=%s savedHash=%s", expectedHash, preferences.hashModes)
                val result = withTimeoutOrNull(fetchTimeout) { recoveryChecker.fetchEndpoints() }
                if (result == null) {
                    Timber.d("API Light: refresh timed out; cached routes and hash unchanged")
                    return false
                }
                // Checked again because the state may have become blocked during the fetch. In
                // that case the result is dropped unsaved.
                if (networkMonitor.isBlocked()) return false

                when (result) {
                    is NetworkSuccess -> {
                        if (!result.data.success) {
                            Timber.d("API Light: success=false; cached routes and hash unchanged")
                            return false
                        }

                        // Each list is trimmed, emptied of blanks and de-duplicated in first-seen
                        // order, so [" a", "a", ""] becomes ["a"].
                        val free = result.data.free
                            .map { it.trim() }
                            .filter { it.isNotBlank() }
                            .distinct()
                        val premium = result.data.premium
                            .map { it.trim() }
                            .filter { it.isNotBlank() }
                            .distinct()
                        val portnok = result.data.portnok
                            .map { it.trim() }
                            .filter { it.isNotBlank() }
                            .distinct()
                        // One non-empty list is enough for the save to go ahead, and the save
                        // replaces all three lists.
                        if (free.isEmpty() && premium.isEmpty() && portnok.isEmpty()) {
                            Timber.d("API Light: empty routes; cached routes and hash unchanged")
                            return false
                        }

                        // A blank hash is stored as null, so the next call that passes a hash
                        // fetches again.
                        val responseHash = result.data.hash?.takeIf { it.isNotBlank() }
                        preferences.saveApiLightRoutes(free, premium, portnok, responseHash)
                        // This is set only after a successful save, so a failed attempt does not
                        // delay the next call made without a hash.
                        lastRefreshTime = System.currentTimeMillis()
                        Timber.d(
                            "API Light: saved endpoints hash=%s free=%d premium=%d portnok=%d",
                            responseHash,
                            free.size,
                            premium.size,
                            portnok.size,
                        )
                        // A mismatch is only logged. The response is still kept and true is
                        // returned.
                        if (!expectedHash.isNullOrBlank() && responseHash != expectedHash) {
                            Timber.d(
                                "API Light: response hash differs from countries; keeping response hash for next check",
                            )
                        }
                    }
                    is NetworkFailure -> {
                        Timber.d("API Light: request failed; cached routes and hash unchanged")
                        Timber.e(result.error, "${result.body}")
                        return false
                    }
                }
            } else {
                Timber.d("API Light: skip refresh (matching hash or recent unversioned request)")
            }
            // Reached both after a save and after a skip.
            proxyController.reconcileActiveRoute()
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }
}
