/*
 * Serializable connect request with a country code, a node type defaulting to VLESS, and a play
 * token.
 */
package com.talrono.vpns.core.entity.request

import com.talrono.vpns.enums.NodeType

import kotlinx.serialization.Serializable

@Serializable
data class ConnectV2Request constructor(
    val countryCode: String,
    val nodeType: NodeType = NodeType.VLESS,
    val playToken: String
)
