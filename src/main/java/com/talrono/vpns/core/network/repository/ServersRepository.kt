/*
 * Loads the country list, shares concurrent loads through one cache keyed by connection snapshot
 * and request version, and publishes the result to a flow. requestCounter orders the loads:
 * onServersListGot raises it when a list arrives from elsewhere, and loadServers only reads it and
 * drops its own result once the counter has moved. Both paths publish only while the connection
 * context is still the one the list was fetched under. Domain refresh is separate and runs only
 * when a new hash arrives.
 */
package com.talrono.vpns.core.network.repository

import android.os.SystemClock
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse
import com.talrono.vpns.core.network.bootstrap.Bootstrap
import com.talrono.vpns.core.preferences.AppPreferences
import java.util.concurrent.atomic.AtomicLong
import timber.log.Timber
import unnamed.ConnectionSnapshot
import unnamed.ConnectionSnapshotProvider
import unnamed.CountriesFlow
import unnamed.CountriesSnapshot
import unnamed.CountriesUpdate
import unnamed.NetworkSuccess

class ServersRepository(
    private val preferences: AppPreferences,
    private val api: VpnSatoshiRepository,
    private val bootstrapper: Bootstrap,
    private val contextProvider: ConnectionSnapshotProvider,
) {
    companion object {
        private const val COUNTRIES_CACHE_MAX_AGE_MS = 30_000L
        private const val COUNTRY_RELOAD_ATTEMPTS = 2
    }

    @Volatile
    private var cachedCountries: CountryModesResponse? = null

    private val requestCounter = AtomicLong()

    private val loadCoordinator =
        RecentSingleFlightCache<CountriesSnapshot, Pair<ConnectionSnapshot, Long>>(
            maxAge = COUNTRIES_CACHE_MAX_AGE_MS,
            clock = SystemClock::elapsedRealtime,
        )
    val countriesFlow = CountriesFlow()

    suspend fun actualizeDomainsIfHashChanged(hash: String?) {
        if (hash.isNullOrBlank()) {
            Timber.d("Domains actuality hash is empty")
            return
        }

        val currentHash = preferences.hashModes
        if (currentHash == hash) {
            Timber.d("Domains actuality hash is not changed")
            return
        }

        Timber.d("Domains actuality hash changed. saved=%s actual=%s", currentHash, hash)
        // Exceptions from bootstrap are logged, not rethrown, and a false result only logs that
        // the update was skipped or failed.
        runCatching { bootstrapper.run(hash, false) }
            .onSuccess { completed ->
                Timber.d(if (completed) "Domains actualization completed" else "Domains actualization skipped or failed")
            }
            .onFailure { throwable ->
                Timber.e(throwable)
            }
    }

    suspend fun loadServers(trigger: String) {
        // Example: the counter is 3, so this load keys on 3; if onServersListGot raises it to 4
        // meanwhile, the check below returns without publishing.
        val requestId = requestCounter.get()
        // The second attempt covers a context change during the fetch: the cached key no longer
        // matches the new context, so the cache reloads under it. If both attempts see a change,
        // nothing is published.
        repeat(COUNTRY_RELOAD_ATTEMPTS) {
            val snapshot = loadCoordinator.getOrLoadCurrent(
                load = { contextProvider.createSnapshot() to requestId },
                transform = { it.context to it.requestVersion },
                report = { reason -> Timber.d("Countries cache miss: reason=%s, trigger=%s", reason, trigger) },
            ) {
                val countries = (api.getCountryModes() as? NetworkSuccess)?.data as? CountryModesResponse
                countries?.let { CountriesSnapshot(contextProvider.createSnapshot(), requestId, it) }
            }
            if (requestId != requestCounter.get() || snapshot == null) return
            if (snapshot.context != contextProvider.createSnapshot()) {
                Timber.d("Countries cache: context changed during request")
                return@repeat
            }
            val countries = snapshot.countries
            // The identity check only adds a log line when the cache handed back the list that was
            // already published.
            if (countries === cachedCountries) Timber.d("Countries cache: reuse list, trigger=%s", trigger)
            publishCountries(countries)
            return
        }
    }

    suspend fun onServersListGot(countries: CountryModesResponse?) {
        // Null or empty lists skip the cache and publish Empty.
        if (countries == null || countries.groups.isEmpty()) {
            publishCountries(countries)
            return
        }

        // Incrementing here cancels the result of any loadServers call that captured an older
        // value.
        val requestVersion = requestCounter.incrementAndGet()
        val snapshot = contextProvider.createSnapshot()
        loadCoordinator.store(
            currentKey = snapshot to requestVersion,
            newRaw = CountriesSnapshot(snapshot, requestVersion, countries),
        )
        if (requestVersion != requestCounter.get()) return
        if (snapshot != contextProvider.createSnapshot()) return

        publishCountries(countries)
    }

    fun publishCountries(countries: CountryModesResponse?) {
        if (countries == null || countries.groups.isEmpty()) {
            countriesFlow.publish(CountriesUpdate.Empty)
            return
        }

        preferences.cachedCountriesResponse = countries
        cachedCountries = countries
        countriesFlow.publish(CountriesUpdate.Loaded(countries))
    }

}
