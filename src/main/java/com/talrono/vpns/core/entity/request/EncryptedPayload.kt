/*
 * Serializable body carrying an encrypted payload with its key and iv strings.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class EncryptedPayload(
    val payload: String,
    val key: String,
    val iv: String,
)
