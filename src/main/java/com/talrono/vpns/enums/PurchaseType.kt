/*
 * Payment way chosen in the payment dialog; passed back in a Bundle as a Parcelable.
 */
package com.talrono.vpns.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class PurchaseType : Parcelable {
    GOOGLE_PAY_WAY,
    BANK_CARD_PAY_WAY,
    INTERNATIONAL
}
