/*
 * Groups an auth code, rrn and nested ThreeDSecure; @SerialName maps two fields to snake_case
 * keys.
 */
package com.talrono.vpns.core.entity.response.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthorizationDetails(
    @SerialName("auth_code")
    val authCode: String,
    val rrn: String,
    @SerialName("three_d_secure")
    val threeDSecure: ThreeDSecure
)
