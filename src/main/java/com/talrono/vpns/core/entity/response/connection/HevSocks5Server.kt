/*
 * Serializable value holding one SOCKS5 server's IP, port, username and password.
 */
package com.talrono.vpns.core.entity.response.connection

import kotlinx.serialization.Serializable

@Serializable
data class HevSocks5Server(
    val ip: String,
    val password: String,
    val port: Int,
    val username: String
)
