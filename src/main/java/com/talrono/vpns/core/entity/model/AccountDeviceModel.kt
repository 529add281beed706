/*
 * Serializable pair of a Device and a mutable isSelfDevice flag.
 */
package com.talrono.vpns.core.entity.model

import com.talrono.vpns.core.entity.response.Device
import kotlinx.serialization.Serializable

@Serializable
data class AccountDeviceModel(
    val device: Device,
    var isSelfDevice: Boolean
)
