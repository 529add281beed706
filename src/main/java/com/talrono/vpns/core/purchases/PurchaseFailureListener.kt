/*
 * Handles a failed HMS purchase task. An IapApiException with status code 60050 that has a
 * resolution is launched from the activity, or its resolution intent goes to function when
 * status.resolution is null. Every failure then sends its message to errorFunc and is logged, even
 * after a resolution was started.
 */
package com.talrono.vpns.core.purchases

import android.content.IntentSender
import androidx.fragment.app.FragmentActivity
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hms.iap.IapApiException
import timber.log.Timber

class PurchaseFailureListener(
    private val function: ((Any?) -> Unit),
    private val errorFunc: ((Any?) -> Unit)?,
    private val activity: FragmentActivity
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        val errMsg = if (e is IapApiException) {
            val apiException = e
            val returnCode = apiException.status.statusCode
            if (returnCode == 60050 &&
                apiException.status.hasResolution()
            ) {
                try {
                    if (apiException.status.resolution != null) {
                        apiException.status.startResolutionForResult(activity, REQ_CODE_BUY)
                    } else {
                        function.invoke(apiException.status.resolutionIntent)
                    }
                } catch (e: IntentSender.SendIntentException) {
                    Timber.e(e)
                }
            }
            apiException.status.errorString
        } else {
            e.message
        }
        errorFunc?.invoke(errMsg)
        Timber.e(e)
    }

    companion object {
        /**
         * The launched resolution reports back to the activity under this request code.
         */
        const val REQ_CODE_BUY = 891
    }
}
