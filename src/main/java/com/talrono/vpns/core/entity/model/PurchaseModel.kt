/*
 * Holds one purchasable product's price, period and subscription type, plus mutable selection and
 * ownership flags and an optional RevenueCat Package.
 */
package com.talrono.vpns.core.entity.model

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Period
import com.talrono.vpns.enums.SubscriptionType

/**
 * The var fields are part of equals and hashCode, so changing them changes equality.
 */
data class PurchaseModel(
    val productId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val period: Period?,
    val identifier: String,
    var isSelected: Boolean,
    val purchasesType: SubscriptionType?,
    var isBought: Boolean,
    var purchase: Package? = null
)
