/*
 * Probes candidates in order and returns the first that works, or null. key names what a
 * candidate goes through (its proxy) for the log line of each try.
 */
package com.talrono.vpns.core.network.proxy

import timber.log.Timber

suspend fun <T, K> findFirstWorking(candidates: List<T>, key: (T) -> K, probe: suspend (T) -> Boolean): T? {
    for (candidate in candidates) {
        Timber.d("findFirstWorking try $candidate via ${key(candidate)}")
        if (probe(candidate)) return candidate
    }
    return null
}
