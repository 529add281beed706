/*
 * Holds one server's connection settings for each protocol, decoded from JSON; ipSec reads the key
 * "IPsec".
 */
package com.talrono.vpns.core.entity.response.connection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServerInfo(
    @SerialName("IPsec")
    val ipSec: IpSec,
    val http: Http,
    val ikev2: Ikev2,
    val socks5: Socks5
)
