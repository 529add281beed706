/*
 * Serializable request body pairing a client public key with an expiry string.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class KeyRevokeRequest(
    val clientPublicKey: String,
    val expireAt: String,
)
