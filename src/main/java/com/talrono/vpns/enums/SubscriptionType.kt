/*
 * The three subscription lengths with their store product ids. Store product ids may carry a
 * ":basePlan" suffix, which the lookups ignore; an unknown id gives null.
 */
package com.talrono.vpns.enums

import androidx.annotation.StringRes
import com.talrono.vpns.R

enum class SubscriptionType(
    val productId: String,
    val huaweiProductId: String,
    @JvmField @StringRes val titleRes: Int
) {
    MONTH_1("vpns_1_month", "vpns_1_month", R.string.subscription_type_month),
    MONTH_6("vpns_6_month", "vpns_6_month", R.string.subscription_type_months),
    MONTH_12("vpns_12_month", "vpns_12_month", R.string.subscription_type_year);

    /** The plan's length in months (the subscription dialog's per-month price divides by it). */
    val monthsCount: Int
        get() = when (this) {
            MONTH_1 -> 1
            MONTH_6 -> 6
            MONTH_12 -> 12
        }

    companion object {
        fun findBySku(sku: String): SubscriptionType? = fromProductId(sku)

        fun fromProductId(productId: String): SubscriptionType? =
            entries.firstOrNull { it.productId == productId.substringBefore(':') }

        fun fromTariff(tariff: String): SubscriptionType? = fromProductId(tariff)
    }
}
