/*
 * Serializable response model holding a connection config string with its node's country code,
 * node identifiers and IP, plus whatever BaseDateResponse adds.
 */
package com.talrono.vpns.core.entity.response.connection.satoshiX

import com.talrono.vpns.core.entity.response.BaseDateResponse
import kotlinx.serialization.Serializable

/**
 * userCreatedAt defaults to null, so payloads lacking that key still decode.
 */
@Serializable
data class FullXResponse(
    val config: String,
    val countryCode: String,
    val nodeId: String,
    val nodeIdForUser: String,
    val nodeIp: String,
    @Serializable
    val userCreatedAt: String? = null,
): BaseDateResponse()
