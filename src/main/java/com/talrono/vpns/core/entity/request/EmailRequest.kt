/*
 * Serializable request body that carries a single email address string.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class EmailRequest(
    val email: String,
)
