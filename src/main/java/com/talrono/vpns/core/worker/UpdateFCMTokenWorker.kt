/*
 * Sends the token from the work input data to the backend through the notification API repository
 * and maps the API result onto a WorkManager result.
 */
package com.talrono.vpns.core.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talrono.vpns.core.entity.request.NotificationTokenRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.NetworkFailure as ApiError
import unnamed.NetworkSuccess as ApiSuccess
import unnamed.NotificationApiRepository

@HiltWorker
class UpdateFCMTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val notificationApiRepository: NotificationApiRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // A missing "notification.token" input ends the job as failure without any network call.
        val token = inputData.getString("notification.token") ?: return Result.failure()
        val requestBoy = NotificationTokenRequest(token)

        // An ApiError gives failure() rather than retry(), so WorkManager does not resend this
        // token.
        return when (notificationApiRepository.api.updateToken(requestBoy)) {
            is ApiSuccess -> Result.success()
            is ApiError -> Result.failure()
        }
    }
}
