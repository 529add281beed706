/*
 * Row kinds of the profile list; the adapter's view type is the ordinal.
 */
package com.talrono.vpns.enums

import kotlinx.serialization.Serializable

@Serializable
enum class ProfileMenuType {
    SUBSCRIPTION_STATE,
    USER_INFO,
    DEVICE_LIST
}
