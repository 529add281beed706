/*
 * Serializable request with an empty path list and default headers, where version and method stay
 * optional.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Serializable

@Serializable
data class RequestBean(
    val path: MutableList<String> = mutableListOf(),
    val headers: HeadersBean = HeadersBean(),
    val version: String? = null,
    val method: String? = null
)
