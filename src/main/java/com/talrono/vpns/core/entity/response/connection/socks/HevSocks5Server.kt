/*
 * Serializable server record with IP, port, username and password, all four required when
 * decoding.
 */
package com.talrono.vpns.core.entity.response.connection.socks

import kotlinx.serialization.Serializable

@Serializable
data class HevSocks5Server(
    val ip: String,
    val password: String,
    val port: Int,
    val username: String,
)
