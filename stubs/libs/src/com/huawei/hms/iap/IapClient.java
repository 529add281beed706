/*
 * Stand-in for the Huawei In-App Purchases SDK (com.huawei.hms:iap, from Huawei's own repository), because that SDK is not served here. No Huawei store is reachable, so every request fails with IapApiException "IAP not
 * available" (nothing is ever sold or owned).
 */
package com.huawei.hms.iap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;

public interface IapClient {
    /** No store in this build (the SDK's "HMS Core not installed / not supported" class of error). */
    int NOT_AVAILABLE = 60051;

    default Task<ProductInfoResult> obtainProductInfo(ProductInfoReq request) {
        return Task.forException(new IapApiException(NOT_AVAILABLE, "IAP not available"));
    }

    default Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq request) {
        return Task.forException(new IapApiException(NOT_AVAILABLE, "IAP not available"));
    }

    default Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq request) {
        return Task.forException(new IapApiException(NOT_AVAILABLE, "IAP not available"));
    }

    final class PriceType {
        public static final int IN_APP_CONSUMABLE = 0;
        public static final int IN_APP_NONCONSUMABLE = 1;
        public static final int IN_APP_SUBSCRIPTION = 2;

        private PriceType() {
        }
    }
}
