/*
 * Serializable Socks5 endpoint with an ip, an integer port, and username and password credentials.
 */
package com.talrono.vpns.core.entity.response.connection.socks

import kotlinx.serialization.Serializable

@Serializable
data class Socks5(
    val ip: String,
    val password: String,
    val port: Int,
    val username: String
)
