/*
 * Stand-in for the Huawei In-App Purchases SDK (com.huawei.hms:iap, from Huawei's own repository), because that SDK is not served here: the answer to an owned-purchases request (purchase data as JSON strings).
 */
package com.huawei.hms.iap.entity;

import java.util.List;

public class OwnedPurchasesResult {
    private List<String> inAppPurchaseDataList;

    public OwnedPurchasesResult() {
    }

    public OwnedPurchasesResult(List<String> inAppPurchaseDataList) {
        this.inAppPurchaseDataList = inAppPurchaseDataList;
    }

    public List<String> getInAppPurchaseDataList() {
        return inAppPurchaseDataList;
    }
}
