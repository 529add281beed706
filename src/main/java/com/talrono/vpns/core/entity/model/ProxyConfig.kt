/*
 * Proxy endpoint with credentials; portKnockSequence defaults to an empty list.
 */
package com.talrono.vpns.core.entity.model

data class ProxyConfig(
    val host: String,
    val port: Int,
    val username: String,
    val password: String,
    val portKnockSequence: List<Int> = ArrayList()
)
