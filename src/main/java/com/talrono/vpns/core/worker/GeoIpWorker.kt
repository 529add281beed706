/*
 * Job that runs the geo data preparer once, logging any error and reporting failure, while letting
 * coroutine cancellation pass through untouched.
 */
package com.talrono.vpns.core.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talrono.vpns.core.helper.GeoDataPreparer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import timber.log.Timber

@HiltWorker
class GeoIpWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val geoDataPreparer: GeoDataPreparer,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return try {
            geoDataPreparer.prepare()

            Result.success()
        } catch (exception: CancellationException) {
            throw exception
        } catch (error: Exception) {
            Timber.e(error)
            Result.failure()
        }
    }
}
