/*
 * Serializable request with a token, an integer service code and an optional partner.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class UserSocialServiceRequest(
    val token: String,
    val service: Int,
    val partner: String? = null
)
