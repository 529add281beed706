/*
 * Serializable response carrying a SatoshiXConfig connection, extending BaseDateResponse like
 * SatoshiSocksResponse.
 */
package com.talrono.vpns.core.entity.response

import com.talrono.vpns.core.entity.xray.SatoshiXConfig

import kotlinx.serialization.Serializable

@Serializable
data class SatoshiXResponse(
    val connection: SatoshiXConfig
) : BaseDateResponse()
