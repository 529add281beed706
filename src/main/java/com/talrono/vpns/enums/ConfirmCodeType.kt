/*
 * Which flow an emailed confirmation code belongs to; passed as a navigation argument.
 */
package com.talrono.vpns.enums

import kotlinx.serialization.Serializable

@Serializable
enum class ConfirmCodeType {
    AUTH,
    REGISTER,
    FORGOT
}
