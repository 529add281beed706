/*
 * Holds one purchasable package for display and selection: a product id, a formatted price, a
 * price in micros, a currency code, a billing Period, an identifier, the subscription type and the
 * RevenueCat Package it came from. isSelected and isBought are the only mutable fields. equals,
 * hashCode and toString read every field, so flipping either flag changes both equality and the
 * hash.
 */
package com.talrono.vpns.core.entity.model;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import androidx.compose.ui.ActualKt$$ExternalSyntheticOutline0;

import com.revenuecat.purchases.models.Period;
import com.talrono.vpns.enums.SubscriptionType;

import kotlin.random.RandomKt;

public final class PurchaseModel {
    public final String productId;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    public final Period period;
    public final String identifier;
    /**
     * Mutable, and read by equals and hashCode, so an instance must not be changed while it is a
     * key in a hash-based set or map.
     */
    public boolean isSelected;
    public final SubscriptionType purchasesType;
    public boolean isBought;
    public final com.revenuecat.purchases.Package purchase;

    public PurchaseModel(String productId, String formattedPrice, long priceAmountMicros, String priceCurrencyCode,
            Period period, String identifier, boolean isSelected, SubscriptionType purchasesType, boolean isBought,
            com.revenuecat.purchases.Package purchase) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.period = period;
        this.identifier = identifier;
        this.isSelected = isSelected;
        this.purchasesType = purchasesType;
        this.isBought = isBought;
        this.purchase = purchase;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof PurchaseModel)) {
            return false;
        }
        PurchaseModel other = (PurchaseModel) o;
        // Fields are compared in declaration order, and the first mismatch returns false. Object
        // fields go through RandomKt.areEqual, while primitives and the enum use == or !=.
        if (!RandomKt.areEqual(productId, other.productId)) {
            return false;
        }
        if (!RandomKt.areEqual(formattedPrice, other.formattedPrice)) {
            return false;
        }
        if (priceAmountMicros != other.priceAmountMicros) {
            return false;
        }
        if (!RandomKt.areEqual(priceCurrencyCode, other.priceCurrencyCode)) {
            return false;
        }
        if (!RandomKt.areEqual(period, other.period)) {
            return false;
        }
        if (!RandomKt.areEqual(identifier, other.identifier)) {
            return false;
        }
        if (isSelected != other.isSelected) {
            return false;
        }
        if (purchasesType != other.purchasesType) {
            return false;
        }
        if (isBought != other.isBought) {
            return false;
        }
        return RandomKt.areEqual(purchase, other.purchase);
    }

    @Override
    public final int hashCode() {
        // productId is dereferenced directly, so a null productId makes hashCode throw
        // NullPointerException. Each following step folds in one field in the same order as
        // equals.
        int result = productId.hashCode() * 31;
        result = ActualKt$$ExternalSyntheticOutline0.m(formattedPrice, result, 31);
        result = _BOUNDARY$$ExternalSyntheticOutline0.m(priceAmountMicros, result, 31);
        result = ActualKt$$ExternalSyntheticOutline0.m(priceCurrencyCode, result, 31);
        // A null period contributes 0, and the sum is multiplied by 31 before the next field is
        // folded in.
        result = (result + (period == null ? 0 : period.hashCode())) * 31;
        result = ActualKt$$ExternalSyntheticOutline0.m(identifier, result, 31);
        result = _BOUNDARY$$ExternalSyntheticOutline0.m(isSelected, result, 31);
        result = (result + (purchasesType == null ? 0 : purchasesType.hashCode())) * 31;
        result = _BOUNDARY$$ExternalSyntheticOutline0.m(isBought, result, 31);
        // purchase is the last term and is added without a trailing multiply; a null purchase adds
        // 0.
        return result + (purchase != null ? purchase.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints any null field, such as period or purchase, as the text null
        // rather than throwing.
        return "PurchaseModel(productId=" + productId + ", formattedPrice=" + formattedPrice + ", priceAmountMicros="
                + priceAmountMicros + ", priceCurrencyCode=" + priceCurrencyCode + ", period=" + period
                + ", identifier=" + identifier + ", isSelected=" + isSelected + ", purchasesType=" + purchasesType
                + ", isBought=" + isBought + ", purchase=" + purchase + ")";
    }
}
