/*
 * Immutable settings for a local proxy endpoint: host, port, username and password.
 */
package com.talrono.vpns.core.helper

data class LocalSocksConfig(
    val host: String,
    val port: Int,
    val username: String,
    val password: String,
)
