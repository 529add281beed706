/*
 * Decoded connect reply carrying an id and the SOCKS5 server settings.
 */
package com.talrono.vpns.core.entity.response

import com.talrono.vpns.core.entity.response.connection.socks.HevSocks5Server
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is absent.
 */
@Serializable
data class ConnectResponse(
    val id: String,
    @SerialName("hev-socks5-server")
    val hevSocks5Server: HevSocks5Server
) : BaseDateResponse()
