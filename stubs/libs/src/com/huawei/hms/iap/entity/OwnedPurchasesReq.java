/*
 * Stand-in for the Huawei In-App Purchases SDK (com.huawei.hms:iap, from Huawei's own repository), because that SDK is not served here: an owned-purchases request (price type).
 */
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    private int priceType;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
