/*
 * Decodes IKEv2 data as one string per platform group; decoding fails on any missing key, since
 * none has a default.
 */
package com.talrono.vpns.core.entity.response.connection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Ikev2(
    val android: String,
    @SerialName("macios")
    val macIos: String,
    @SerialName("windowslinux")
    val windowsLinux: String,
)
