/*
 * Serializable single-flag payload; direct has no default, so decoding requires it.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class VpnDirectRequest(
    val direct: Boolean
)
