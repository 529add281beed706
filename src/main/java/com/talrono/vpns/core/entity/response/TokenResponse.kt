/*
 * Serializable token holder that does not extend BaseResponse.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
    val token: String? = null
)
