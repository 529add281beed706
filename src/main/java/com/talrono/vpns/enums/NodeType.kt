/*
 * Node protocol requested on connect, sent by its serial name.
 */
package com.talrono.vpns.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NodeType {
    @SerialName("vless")
    VLESS,
    @SerialName("vless-tls")
    VLESS_TLS,
    @SerialName("shadowsocks")
    SHADOWSOCKS,
    @SerialName("socks5")
    SOCKS5
}
