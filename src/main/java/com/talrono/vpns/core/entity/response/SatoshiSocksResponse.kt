/*
 * Serializable response carrying one ConnectResponse connection plus whatever BaseDateResponse
 * contributes.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class SatoshiSocksResponse(
    val connection: ConnectResponse
) : BaseDateResponse()
