/*
 * Serializable device list with authDevices and maxDevices counts, extending BaseResponse.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class RemoveDeviceResponse (
    val authDevices: Int,
    val devices: List<Device>,
    val maxDevices: Int
): BaseResponse()
