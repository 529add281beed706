/*
 * Handles a successful HMS task in one of two modes chosen by the constructor. For an
 * environment-readiness result, status code 0 calls doneFunc and any other code passes errMsg to
 * function. For a purchase intent, a status with a resolution is launched from the activity, or
 * its resolution intent goes to function when no resolution is set. Without a resolution, nothing
 * is called.
 */
package com.talrono.vpns.core.purchases

import android.app.Activity
import android.content.IntentSender
import androidx.fragment.app.FragmentActivity
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.PurchaseIntentResult
import timber.log.Timber

class PurchaseSuccessListener :
    OnSuccessListener<Any> {
    private var function: ((Any?) -> Unit)? = null
    private var activity: Activity? = null
    /**
     * 1 selects purchase-intent mode; only the two-callback constructor sets it to 0.
     */
    private var type: Int = 1
    private var doneFunc: (() -> Unit)? = null

    constructor(function: ((Any?) -> Unit)?, activity: FragmentActivity) {
        this.function = function
        this.activity = activity
    }

    constructor(doneFunc: (() -> Unit)?, errorFunc: ((Any?) -> Unit)?) {
        this.type = 0
        this.doneFunc = doneFunc
        this.function = errorFunc
    }

    override fun onSuccess(any: Any?) {
        if (type == 0){
            val result = any as IsEnvReadyResult?
            if(result!!.status.statusCode == 0) {
                doneFunc?.invoke()
            } else {
                function?.invoke(result.errMsg)
            }
        } else {
            val result = any as PurchaseIntentResult?
            val status = result!!.status
            if (status.hasResolution()) {
                try {
                    if (status.resolution != null) {
                        // The outcome returns to the activity under this request code.
                        status.startResolutionForResult(activity, REQ_CODE_UPDATE_WORTH_BUY)
                    } else {
                        function?.invoke(status.resolutionIntent)
                    }
                } catch (e: IntentSender.SendIntentException) {
                    Timber.e(e)
                }

            }
        }

    }

    companion object {
        const val REQ_CODE_UPDATE_WORTH_BUY = 1246
    }
}
