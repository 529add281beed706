/*
 * Stand-in for the Huawei In-App Purchases SDK (com.huawei.hms:iap, from Huawei's own repository),
 * because that SDK is not served here. The store lists the subscriptions asked for (in roubles,
 * with no price of its own: the app shows the prices its server stored) and owns none; a purchase
 * fails with IapApiException "IAP not available", so nothing is ever sold or owned. The answer of
 * the store's payment screen is read from the result intent given (extra "inAppPurchaseData" and
 * IapClientHelper's code and message).
 */
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;

public interface IapClient {
    /** No store in this build (the SDK's "HMS Core not installed / not supported" class of error). */
    int NOT_AVAILABLE = 60051;

    default Task<ProductInfoResult> obtainProductInfo(ProductInfoReq request) {
        java.util.List<ProductInfo> products = new java.util.ArrayList<>();
        for (String id : request.getProductIds()) {
            ProductInfo product = new ProductInfo();
            product.setProductId(id);
            product.setCurrency("RUB");
            product.setPrice("");
            // ISO 8601, as the store gives it: vpns_N_month is N months, twelve of them a year
            int months = Integer.parseInt(id.replaceAll("\\D", ""));
            product.setSubPeriod(months == 12 ? "P1Y" : "P" + months + "M");
            products.add(product);
        }
        return Task.forResult(new ProductInfoResult(0, products));
    }

    default Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq request) {
        return Task.forResult(new OwnedPurchasesResult(new java.util.ArrayList<>()));
    }

    default Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq request) {
        return Task.forException(new IapApiException(NOT_AVAILABLE, "IAP not available"));
    }

    default PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(IapClientHelper.parseRespCodeFromIntent(data),
                data.getStringExtra("inAppPurchaseData"), IapClientHelper.parseRespMessageFromIntent(data));
    }

    final class PriceType {
        public static final int IN_APP_CONSUMABLE = 0;
        public static final int IN_APP_NONCONSUMABLE = 1;
        public static final int IN_APP_SUBSCRIPTION = 2;

        private PriceType() {
        }
    }
}
