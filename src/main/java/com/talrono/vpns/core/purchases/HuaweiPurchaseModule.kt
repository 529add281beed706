/*
 * Loads the subscription products and the user's owned subscriptions from the HMS in-app purchase
 * client on the IO dispatcher, then hands both to the caller's callbacks. Each client task is
 * bridged into a coroutine through suspendCoroutine and a SubsResultListener, so the product query
 * finishes before the owned-purchases query starts. Failures resume with the exception instead of
 * throwing. The results are therefore type-checked afterwards, and anything that is not a
 * successful ProductInfoResult goes to the error callback.
 */
package com.talrono.vpns.core.purchases

import android.content.Context
import unnamed.ContextHolder
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.ProductInfoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

class HuaweiPurchaseModule(val context: Context, val contextHolder: ContextHolder) {
    var purchaseDone: ((Any?, Any?) -> Unit)? = null
    var purchaseError: ((Any?) -> Unit)? = null
    var deviceReadyDone: (() -> Unit)? = null
    var deviceReadyError: ((Any?) -> Unit)? = null

    suspend fun loadHuaweiProducts(
        loadCallback: ((List<ProductInfo>, List<InAppPurchaseData?>?) -> Unit),
        errorCallback: ((Any?) -> Unit)
    ) {
        withContext(Dispatchers.IO) {
            val productInfoReq = ProductInfoReq().apply {
                priceType =
                    IapClient.PriceType.IN_APP_SUBSCRIPTION
                productIds = listOf("vpns_1_month", "vpns_6_month", "vpns_12_month")
            }
            val iapClient = Iap.getIapClient(context)

            // Resumes with either the ProductInfoResult or the failure exception, which is why the
            // result is typed Any?.
            val prInfoResult =
                suspendCoroutine<Any?> { sCoroutine ->
                    iapClient.obtainProductInfo(productInfoReq)
                        .addOnSuccessListener(SubsResultListener(sCoroutine))
                        .addOnFailureListener(SubsResultListener(sCoroutine))
                }

            val ownedPurchasesReq = OwnedPurchasesReq().apply {
                priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
            }
            // This query runs even when the product query failed, and its result is then ignored.
            val ownedPurchasesResult =
                suspendCoroutine<Any?> { sCoroutine ->
                    iapClient.obtainOwnedPurchases(ownedPurchasesReq)
                        .addOnSuccessListener(SubsResultListener(sCoroutine))
                        .addOnFailureListener(SubsResultListener(sCoroutine))
                }
            // Success needs returnCode 0. A ProductInfoResult with any other code is reported
            // through the error callback.
            if (prInfoResult is ProductInfoResult && prInfoResult.returnCode == 0) {
                // Each string in inAppPurchaseDataList is parsed into an InAppPurchaseData. A
                // failed owned-purchases query or a null list leaves this null without failing the
                // load.
                val inAppPurchaseDataBeanList =
                    (ownedPurchasesResult as? OwnedPurchasesResult)?.inAppPurchaseDataList?.mapTo(
                        ArrayList(),
                        ::InAppPurchaseData
                    )
                loadCallback.invoke(prInfoResult.productInfoList, inAppPurchaseDataBeanList)
            } else {
                errorCallback.invoke(prInfoResult)
            }
        }
    }
}
