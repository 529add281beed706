/*
 * Serializable device description whose private properties are still encoded, because
 * kotlinx.serialization includes every backing-field property whatever its visibility.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two fields go out under the lowercase keys userdevicename and userdevice instead of their
 * camelCase property names.
 */
@Serializable
data class SocketModelRequest(
    private val platform: String,
    private val fingerprint: String,
    @SerialName("userdevicename")
    private val userDeviceName: String,
    @SerialName("userdevice")
    private val userDevice: String,
    private val build: String,
    private val version: String
)
