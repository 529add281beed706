/*
 * Holds the server public key and expiry text; both must be present to decode.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class KeyExchangeResponse(
    val serverPublicKey: String,
    val expireAt: String
)
