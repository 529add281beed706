/*
 * Fetches the device's public IP from the ipify service over HTTPS and stores it in app
 * preferences; any network or read error is logged and reported as failure.
 */
package com.talrono.vpns.core.worker

import com.talrono.vpns.core.network.Endpoints
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talrono.vpns.core.preferences.AppPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.URL
import timber.log.Timber

@HiltWorker
class RealIpWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val appPreferences: AppPreferences,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = try {
        // readBytes loads the whole response into memory, and the String constructor decodes it
        // with the platform default charset; the text is stored as-is, without trimming or
        // validation.
        val ip = URL(Endpoints.IPIFY_URL).openStream().use {
            String(it.readBytes())
        }
        appPreferences.realIp = ip

        Result.success()
    } catch (e: Exception) {
        Timber.e(e)
        Result.failure()
    }
}
