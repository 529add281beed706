/*
 * Serializable endpoint record with IP, port, username and password, each required when decoding.
 */
package com.talrono.vpns.core.entity.response.connection.socks

import kotlinx.serialization.Serializable

@Serializable
data class Http(
    val ip: String,
    val password: String,
    val port: Int,
    val username: String
)
