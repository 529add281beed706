/*
 * Payment method numbers of a subscription: 1 the app store, 2 a bank card.
 */
package com.talrono.vpns.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionPaymentMethod {
    @SerialName("1")
    STORE,
    @SerialName("2")
    BANK_CARD
}
