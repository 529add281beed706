/*
 * Serializable header lists in which Host starts empty and every other header stays null unless
 * given.
 */
package com.talrono.vpns.core.entity.xray

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class HeadersBean(
    val Host: MutableList<String> = mutableListOf(),
    @SerializedName("User-Agent")
    private val userAgent: MutableList<String>? = null,
    @SerializedName("Accept-Encoding")
    private val acceptEncoding: MutableList<String>? = null,
    val Connection: MutableList<String>? = null,
    val Pragma: String? = null
)
