/*
 * Runs one load at a time behind a mutex and reuses the last result while its key still matches
 * and it is younger than maxAge. getOrLoadCurrent checks, fetches and records under the lock, and
 * store puts a result in directly. Both raise version, so callers waiting on the lock can reuse
 * what the caller ahead of them just fetched.
 */
package com.talrono.vpns.core.network.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RecentSingleFlightCache<R : Any, V>(
    private val maxAge: Long,
    private val clock: () -> Long,
) {
    private val mutex = Mutex()

    /**
     * This is read before locking, so a different value inside the lock means another load or
     * store finished while this caller waited.
     */
    @Volatile
    private var version = 0L
    private var value: V? = null
    private var raw: R? = null
    private var hasValue = false
    private var timestamp = 0L
    private var lastValue: V? = null
    private var lastRaw: R? = null

    suspend fun getOrLoadCurrent(
        load: () -> V?,
        transform: (R) -> V?,
        report: (String) -> Unit,
        fetch: suspend () -> R?,
    ): R? {
        val startVersion = version
        return mutex.withLock {
            val currentValue = load()
            val valueMatches = hasValue && value == currentValue
            val versionChanged = version != startVersion
            // With maxAge 30000 and timestamp 1000, a clock of 30999 is fresh and 31000 is not.
            val freshEnough = clock() - timestamp < maxAge

            // Another caller finished a load for the same key while this one waited for the lock.
            if (versionChanged && lastValue == currentValue) return lastRaw
            if (raw != null && valueMatches && freshEnough) return raw
            report(if (!hasValue) "empty" else if (!valueMatches) "context_changed" else "expired")
            fetch().also {
                // A failed fetch leaves lastRaw null under the caller's key, so waiting callers
                // with that key return null rather than fetch again.
                lastValue = if (it != null) transform(it) else currentValue
                lastRaw = it
                version++
            }?.let { newRaw ->
                value = transform(newRaw)
                raw = newRaw
                hasValue = true
                timestamp = clock()
                newRaw
            }
        }
    }

    suspend fun store(currentKey: V, newRaw: R): Long = mutex.withLock {
        value = currentKey
        raw = newRaw
        hasValue = true
        timestamp = clock()
        lastValue = currentKey
        lastRaw = newRaw
        version++
    }
}
