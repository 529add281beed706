/*
 * Serializable bundle of two domain lists and SOCKS5 servers; apiLightUrl defaults to null, so
 * input may omit it.
 */
package com.talrono.vpns.core.entity.model

import com.talrono.vpns.core.entity.response.connection.socks.HevSocks5Server
import kotlinx.serialization.Serializable

@Serializable
data class S3Model(
    val domains: List<String>,
    val freeDomains: List<String>,
    val proxies: List<HevSocks5Server>,
    val apiLightUrl: String? = null,
)
