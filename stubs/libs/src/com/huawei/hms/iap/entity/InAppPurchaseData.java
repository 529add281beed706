/*
 * Stand-in for the Huawei In-App Purchases SDK (com.huawei.hms:iap, from Huawei's own repository), because that SDK is not served here: one purchase, made from the purchase JSON the store returns (kept as given).
 */
package com.huawei.hms.iap.entity;

public class InAppPurchaseData {
    private final String json;

    public InAppPurchaseData(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
