/*
 * Pairs a Device with a mutable isSelected flag callers may flip.
 */
package com.talrono.vpns.core.entity.model

import com.talrono.vpns.core.entity.response.Device

data class DeviceModel(
    val device: Device,
    var isSelected: Boolean
)
