/*
 * Describes one referral offer: a plan name, a count, a myPointsCount value and a SKU, plus a type
 * flag. equals, hashCode and toString are value-based over all five fields.
 */
package com.talrono.vpns.core.entity.model;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import kotlin.random.RandomKt;

public final class ReferralProposal {
    public final String planName;
    public final int count;
    public final int myPointsCount;
    /**
     * Always false, because the constructor sets it and no parameter feeds it, so it never tells
     * two instances apart.
     */
    public final boolean type;
    public final String sku;

    /**
     * Argument order is planName, count, sku, myPointsCount, which differs from field order.
     * Because sku is a String and myPointsCount an int, swapping them by position does not
     * compile.
     */
    public ReferralProposal(String planName, int count, String sku, int myPointsCount) {
        this.planName = planName;
        this.count = count;
        this.myPointsCount = myPointsCount;
        this.type = false;
        this.sku = sku;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReferralProposal)) {
            return false;
        }
        ReferralProposal other = (ReferralProposal) o;
        if (!RandomKt.areEqual(planName, other.planName)) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        if (myPointsCount != other.myPointsCount) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        return RandomKt.areEqual(sku, other.sku);
    }

    @Override
    public final int hashCode() {
        // planName and sku are dereferenced directly, so a null in either makes hashCode throw
        // NullPointerException. sku is added last with no trailing multiply.
        int result = planName.hashCode() * 31;
        result = _BOUNDARY$$ExternalSyntheticOutline0.m(count, result, 31);
        result = _BOUNDARY$$ExternalSyntheticOutline0.m(myPointsCount, result, 31);
        result = _BOUNDARY$$ExternalSyntheticOutline0.m(type, result, 31);
        return sku.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReferralProposal(planName=");
        builder.append(planName);
        builder.append(", count=");
        builder.append(count);
        builder.append(", myPointsCount=");
        builder.append(myPointsCount);
        builder.append(", type=");
        builder.append(type);
        builder.append(", sku=");
        builder.append(sku);
        builder.append(')');
        return builder.toString();
    }
}
