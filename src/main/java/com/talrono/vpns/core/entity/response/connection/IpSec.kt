/*
 * Decodes an IPsec endpoint's address, login and pre-shared key; every field is required.
 */
package com.talrono.vpns.core.entity.response.connection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IpSec(
    @SerialName("PSK")
    val psk: String,
    val ip: String,
    val password: String,
    val username: String,
)
