/*
 * Holds one Ikev2 string per platform group, and the serialized keys macios and windowslinux map
 * onto camelCase properties.
 */
package com.talrono.vpns.core.entity.response.connection.socks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Ikev2(
    val android: String,
    @SerialName("macios") val macIos: String,
    @SerialName("windowslinux") val windowsLinux: String
)
