/*
 * Device platforms as the server numbers them. typeId matches Device.type (and the serial name);
 * UNKNOWN stands for the -1 an absent deviceType decodes to.
 */
package com.talrono.vpns.enums

import androidx.annotation.DrawableRes
import com.talrono.vpns.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DeviceType(@JvmField val typeId: Int, @JvmField @DrawableRes val iconRes: Int) {
    @SerialName("0")
    IOS(0, R.drawable.ic_device_ios),
    @SerialName("1")
    ANDROID(1, R.drawable.ic_device_android),
    @SerialName("2")
    WINDOWS(2, R.drawable.ic_device_windows),
    @SerialName("3")
    MACOS(3, R.drawable.ic_device_macos),
    UNKNOWN(-1, R.drawable.ic_device_unknown);

    companion object
}
