/*
 * Constants that ProxyConfigurator reads. The cipher key is not in the sources, so it is empty.
 */
package com.talrono.vpns.core.utils

object Constants {
    object Bytes {
        val cipherByteArray = ByteArray(0)
    }
}
