/*
 * Holds ruble prices for the three subscription lengths and maps each SubscriptionType to its
 * price. createOrNull builds an instance from three nullable inputs only when all are present and
 * positive. defaults supplies fixed values.
 */
package com.talrono.vpns.core.entity.model

import com.talrono.vpns.enums.SubscriptionType
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPrices(
    val month1Rub: Long,
    val month6Rub: Long,
    val month12Rub: Long,
) {

    /**
     * Checks that all prices are positive.
     */
    fun isValid(): Boolean =
        month1Rub > 0 && month6Rub > 0 && month12Rub > 0

    /**
     * Gets price for a specific subscription type.
     */
    fun priceFor(type: SubscriptionType): Long = when (type) {
        // This when has no else branch, so adding a SubscriptionType value stops compilation until
        // a branch is added here.
        SubscriptionType.MONTH_1 -> month1Rub
        SubscriptionType.MONTH_6 -> month6Rub
        SubscriptionType.MONTH_12 -> month12Rub
    }

    companion object {
        /**
         * Builds SubscriptionPrices from raw nullable values.
         * Returns null if any value is missing or invalid.
         */
        fun createOrNull(
            month1Rub: Long?,
            month6Rub: Long?,
            month12Rub: Long?,
        ): SubscriptionPrices? {
            // A single missing value rejects the whole set, and no partial instance is built.
            if (month1Rub == null || month6Rub == null || month12Rub == null) return null
            val prices = SubscriptionPrices(
                month1Rub = month1Rub,
                month6Rub = month6Rub,
                month12Rub = month12Rub,
            )
            // Zero or negative values fail isValid, so (449, 0, 2990) yields null.
            return if (prices.isValid()) prices else null
        }

        /**
         * Default prices.
         */
        fun defaults(): SubscriptionPrices = SubscriptionPrices(
            month1Rub = 449,
            month6Rub = 2290,
            month12Rub = 2990,
        )
    }
}
