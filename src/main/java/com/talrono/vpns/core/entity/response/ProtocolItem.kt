/*
 * Serializable protocol entry with id, protocol and name.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProtocolItem(
    val id: Int,
    @SerialName("protocol")
    var vpnProtocol: String,
    val name: String
)
