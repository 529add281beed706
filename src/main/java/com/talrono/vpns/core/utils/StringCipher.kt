/*
 * The cipher that ProxyConfigurator opens its bundled proxy list with. Its algorithm and key are
 * not in the sources (the list is hidden from readers on purpose), so decrypt refuses; the caller
 * catches that and falls back to the list saved by cameProxyList.
 */
package com.talrono.vpns.core.utils

class StringCipher private constructor(private val key: ByteArray) {

    fun decrypt(data: String?): String =
        throw UnsupportedOperationException("the bundled proxy list's cipher is not in the sources")

    companion object {
        fun getDefault(key: ByteArray): StringCipher = StringCipher(key)
    }
}
