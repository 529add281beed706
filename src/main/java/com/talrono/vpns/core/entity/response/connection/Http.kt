/*
 * Decodes an HTTP endpoint's address, port and credentials; every field is required.
 */
package com.talrono.vpns.core.entity.response.connection

import kotlinx.serialization.Serializable

@Serializable
data class Http(
    val ip: String,
    val password: String,
    val port: Int,
    val username: String,
)
