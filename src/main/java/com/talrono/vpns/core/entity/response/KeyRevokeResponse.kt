/*
 * Serializable payload holding a client public key and its expiry string.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class KeyRevokeResponse(
    val clientPublicKey: String,
    val expireAt: String
)
