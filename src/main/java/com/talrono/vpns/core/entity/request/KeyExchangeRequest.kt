/*
 * Serializable request body that sends a client public key and its expiry, both as strings.
 */
package com.talrono.vpns.core.entity.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class KeyExchangeRequest(
    val clientPublicKey: String,
    val expireAt: String
)
