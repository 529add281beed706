/*
 * Holds one device record decoded from JSON.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent deviceType decodes as -1, and an absent lastActiveTime decodes as 0.
 */
@Serializable
data class Device(
    val id: Int,
    @SerialName("deviceType")
    val type: Int = -1,
    val fingerprint: String,
    val userDeviceName: String? = null,
    val lastActiveTime: Long = 0L,
    val userDeviceModel: String?,
)
