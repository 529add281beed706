/*
 * Holds a SOCKS5 endpoint's address, port and login credentials, decoded from JSON keys of the
 * same names.
 */
package com.talrono.vpns.core.entity.response.connection

import kotlinx.serialization.Serializable

@Serializable
data class Socks5(
    val ip: String,
    val password: String,
    val port: Int,
    val username: String
)
