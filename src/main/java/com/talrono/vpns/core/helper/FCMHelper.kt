/*
 * Requests the Firebase Cloud Messaging registration token asynchronously and hands the result to
 * a caller-supplied callback.
 */
package com.talrono.vpns.core.helper

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

class FCMHelper
{
    companion object
    {
        private fun onTokenTaskComplete(r:(Any)->Unit,task:Task<String>)
        {
            // On failure the callback is never called; only a debug log is written, so callers get
            // no error signal.
            if (!task.isSuccessful)
            {
                Timber.d("Fetching FCM registration token failed", task.exception)
                return
            }
            val token = task.result
            r(token)
        }

    }

    fun getFirebaseToken(r:(Any)->Unit)
    {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task->onTokenTaskComplete(r,task) }
    }


}
