/*
 * Serializable IpSec login data: ip, username, password, and a psk read from the uppercase PSK
 * key.
 */
package com.talrono.vpns.core.entity.response.connection.socks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IpSec(
    @SerialName("PSK") val psk: String,
    val ip: String,
    val password: String,
    val username: String,
)
