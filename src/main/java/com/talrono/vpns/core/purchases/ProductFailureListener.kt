/*
 * Reports an HMS task failure to the optional callback as a message, preferring the
 * IapApiException status error string over the exception message.
 */
package com.talrono.vpns.core.purchases

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hms.iap.IapApiException

class ProductFailureListener(private val function: ((Any?) -> Unit)?) : OnFailureListener {
    override fun onFailure(e: Exception) {
        val errMsg = if (e is IapApiException) {
            e.status.errorString
        } else {
            e.message
        }
        function?.invoke(errMsg)
    }
}
