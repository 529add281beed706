/*
 * Adapts an HMS task to a coroutine: one instance serves as both success and failure listener and
 * resumes the continuation with whichever outcome arrives.
 */
package com.talrono.vpns.core.purchases

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.iap.entity.ProductInfoResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SubsResultListener (private val sCoroutine: Continuation<Any?>) :
    OnSuccessListener<Any>, OnFailureListener {
    override fun onSuccess(result: Any) {
        if ((result is ProductInfoResult)) {
            sCoroutine.resume(result)
        } else {
            // Successes that are not a ProductInfoResult are cast to OwnedPurchasesResult; both
            // branches resume with the same object.
            sCoroutine.resume(result as OwnedPurchasesResult)
        }
    }

    // The exception is delivered as the resumed value so the caller can inspect it
    override fun onFailure(e: Exception) {
        sCoroutine.resume(e)
    }
}
