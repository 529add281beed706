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
import unnamed.ProbeResult
import unnamed.cq2
import unnamed.iq2
import unnamed.vo2
import unnamed.zp2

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
internal fun hasBalancerFallbackConflict(jsonObject: cq2): Boolean {
    val outbounds = jsonObject["outbounds"] as? vo2 ?: return false
    val outboundTags =
        outbounds
            .mapNotNull { it as? cq2 }
            .filter { outbound ->
                val protocol = (outbound["protocol"] as? iq2)?.let { if (it is zp2) null else it.b() }
                // Outbounds are left out if their protocol is missing, a zp2 value, blank, or one
                // of the four listed protocols, so only the remaining tags count as proxies.
                protocol != null && protocol.isNotBlank() &&
                    protocol !in setOf("freedom", "blackhole", "dns", "loopback")
            }.mapNotNull { (it["tag"] as? iq2)?.let { tag -> if (tag is zp2) null else tag.b() } }
            .filter { it.isNotBlank() }
            .toSet()
    // With fewer than two proxy tags, no other proxy can compete with a fallback, so the check
    // ends early.
    if (outboundTags.size < 2) return false

    // No conflict is reported unless an observatory or burstObservatory section is present.
    if (jsonObject["observatory"] !is cq2 && jsonObject["burstObservatory"] !is cq2) return false

    val routing = jsonObject["routing"] as? cq2 ?: return false
    val rules = routing["rules"] as? vo2 ?: emptyList()
    val balancerTags =
        rules
            .mapNotNull { it as? cq2 }
            .mapNotNull { (it["balancerTag"] as? iq2)?.let { tag -> if (tag is zp2) null else tag.b() } }
            .toSet()
    val balancers = routing["balancers"] as? vo2 ?: emptyList()
    for (balancer in balancers.mapNotNull { it as? cq2 }) {
        val balancerTag = (balancer["tag"] as? iq2)?.let { if (it is zp2) null else it.b() } ?: continue
        // Only balancers that some rule names in its balancerTag are checked.
        if (balancerTag !in balancerTags) continue
        val fallbackTag = (balancer["fallbackTag"] as? iq2)?.let { if (it is zp2) null else it.b() } ?: continue
        if (fallbackTag !in outboundTags) continue
        val selectors =
            (balancer["selector"] as? vo2)
                ?.mapNotNull { (it as? iq2)?.let { selector -> if (selector is zp2) null else selector.b() } }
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
