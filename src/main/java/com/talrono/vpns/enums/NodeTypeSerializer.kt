/*
 * Builds a kotlinx enum serializer for NodeType that maps its four entries, by declaration order,
 * to vless, vless-tls, shadowsocks and socks5. Reordering the enum shifts these pairings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrono.vpns.enums

import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object NodeTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return createAnnotatedEnumSerializer(
            "com.talrono.vpns.enums.NodeType", NodeType.entries.toTypedArray(),
            arrayOf("vless", "vless-tls", "shadowsocks", "socks5"),
            arrayOfNulls<Array<Annotation>>(4), null)
    }
}
