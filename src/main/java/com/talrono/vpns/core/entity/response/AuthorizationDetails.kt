/*
 * Serializable authorization details with a nested ThreeDSecure object, where SerialName maps the
 * snake_case JSON keys to camelCase properties.
 */
package com.talrono.vpns.core.entity.response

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
