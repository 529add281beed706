/*
 * Serializable pair of optional strings; either field defaults to null when omitted from input.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Serializable

@Serializable
data class Certificate(
    val certificateFile: String? = null,
    val keyFile: String? = null,
)
