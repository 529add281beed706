/*
 * Provides helpers for traffic checks: a fixed set of probe failure kinds, a config check for
 * balancers whose fallback competes with their own selectors, and a timed probe runner.
 * runTrafficProbe fixes the retry pause at 1000 ms and hands off to runTrafficProbeWithTimeout.
 * That function runs the probe block once and, if allowed, retries once after a failure, all
 * within one overall timeout.
 */
package com.talrono.vpns.core.network.logic

import java.net.SocketTimeoutException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.ProbeResult

internal val transientFailureKinds =
    setOf(
        ProbeFailureKind.NETWORK,
        ProbeFailureKind.TIMEOUT,
        ProbeFailureKind.PEER_CLOSED,
        ProbeFailureKind.DNS,
        ProbeFailureKind.TLS,
        ProbeFailureKind.HTTP_STATUS,
    )

// True when a balancer used by a routing rule falls back to a proxy outbound while its
// selectors still match at least one other proxy outbound.
internal fun hasBalancerFallbackConflict(jsonObject: JsonObject): Boolean {
    val outbounds = jsonObject["outbounds"] as? JsonArray ?: return false
    val outboundTags =
        outbounds
            .mapNotNull { it as? JsonObject }
            .filter { outbound ->
                val protocol = (outbound["protocol"] as? JsonPrimitive)?.let { if (it is JsonNull) null else it.content }
                // Outbounds are left out if their protocol is missing, a JsonNull value, blank, or
                // one of the four listed protocols, so only the remaining tags count as proxies.
                protocol != null && protocol.isNotBlank() &&
                    protocol !in setOf("freedom", "blackhole", "dns", "loopback")
            }.mapNotNull { (it["tag"] as? JsonPrimitive)?.let { tag -> if (tag is JsonNull) null else tag.content } }
            .filter { it.isNotBlank() }
            .toSet()
    // With fewer than two proxy tags, no other proxy can compete with a fallback, so the check
    // ends early.
    if (outboundTags.size < 2) return false

    // No conflict is reported unless an observatory or burstObservatory section is present.
    if (jsonObject["observatory"] !is JsonObject && jsonObject["burstObservatory"] !is JsonObject) return false

    val routing = jsonObject["routing"] as? JsonObject ?: return false
    val rules = routing["rules"] as? JsonArray ?: emptyList()
    val balancerTags =
        rules
            .mapNotNull { it as? JsonObject }
            .mapNotNull { (it["balancerTag"] as? JsonPrimitive)?.let { tag -> if (tag is JsonNull) null else tag.content } }
            .toSet()
    val balancers = routing["balancers"] as? JsonArray ?: emptyList()
    for (balancer in balancers.mapNotNull { it as? JsonObject }) {
        val balancerTag = (balancer["tag"] as? JsonPrimitive)?.let { if (it is JsonNull) null else it.content } ?: continue
        // Only balancers that some rule names in its balancerTag are checked.
        if (balancerTag !in balancerTags) continue
        val fallbackTag = (balancer["fallbackTag"] as? JsonPrimitive)?.let { if (it is JsonNull) null else it.content } ?: continue
        if (fallbackTag !in outboundTags) continue
        val selectors =
            (balancer["selector"] as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.let { selector -> if (selector is JsonNull) null else selector.content } }
                ?.filter { it.isNotBlank() }
                .orEmpty()
        // Selectors match by prefix. With tags proxy-a and proxy-b, fallbackTag proxy-a and
        // selector proxy-, proxy-b matches and the result is true. If the selectors match only the
        // fallback tag, the result is false.
        if (outboundTags.any { candidate ->
                candidate != fallbackTag &&
                    selectors.any { selector -> candidate.startsWith(selector) }
            }
        ) {
            return true
        }
    }
    return false
}

internal suspend fun runTrafficProbe(
    timeoutMs: Long,
    allowStaleFallback: Boolean,
    block: suspend () -> ProbeResult,
): ProbeResult = runTrafficProbeWithTimeout(timeoutMs, allowStaleFallback, 1000L, block)

// On timeout, the last failure recorded by the probe is returned instead of a generic timeout.
internal suspend fun runTrafficProbeWithTimeout(
    timeoutMs: Long,
    allowStaleFallback: Boolean,
    staleTimeoutMs: Long,
    block: suspend () -> ProbeResult,
): ProbeResult {
    var staleResult: ProbeResult.Failure? = null
    // Both attempts and the pause share the single timeoutMs budget, so a long first attempt
    // shortens the time left for the retry.
    return withTimeoutOrNull(timeoutMs.milliseconds) {
        val first = block()
        if (allowStaleFallback && first is ProbeResult.Failure) {
            // This is stored before the pause so that a timeout during the delay or the retry
            // returns this failure rather than a generic timeout.
            staleResult = first
            delay(staleTimeoutMs)
            // The retry's result is returned as it is, even if it is another failure.
            block()
        } else {
            first
        }
    } ?: staleResult ?: ProbeResult.Failure(
        exception = SocketTimeoutException("Traffic check timed out"),
        kind = ProbeFailureKind.TIMEOUT,
    )
}
