package com.talrono.vpns.enums

import androidx.core.app.NavUtils

internal object NodeTypeSerializer : () -> Any {
    override fun invoke(): Any {
        // Names pair with NodeType entries by index, so reordering entries remaps them.
        return NavUtils.createAnnotatedEnumSerializer(
            "com.talrono.vpns.enums.NodeType", NodeType.entries.toTypedArray(),
            arrayOf("vless", "vless-tls", "shadowsocks", "socks5"),
            arrayOfNulls<Array<Annotation>>(4) )
    }
}
