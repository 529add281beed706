/*
 * Why a traffic or transport probe failed. FallbackTrafficProbe treats all but INVALID_CONFIG as
 * transient; DedicatedTransportRecovery gives INVALID_CONFIG to a config that breaks its rules.
 */
package com.talrono.vpns.core.network.logic

enum class ProbeFailureKind {
    NETWORK,
    TIMEOUT,
    PEER_CLOSED,
    DNS,
    TLS,
    HTTP_STATUS,
    INVALID_CONFIG,
}
