/*
 * Job that asks the domain provider to refresh its dynamic backend domain list and then always
 * asks the scheduler to plan the next run, whether or not the refresh worked.
 */
package com.talrono.vpns.core.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import unnamed.DgaDomainProvider
import unnamed.DgaRefreshScheduler

@HiltWorker
class DgaRefreshWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val domainProvider: DgaDomainProvider,
    private val scheduler: DgaRefreshScheduler,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return try {
            domainProvider.refreshDomains()
            Timber.d("DGA scheduled refresh completed")
            Result.success()
        } catch (e: Exception) {
            Timber.w(e, "Unable to refresh dynamic backend domains")
            Result.failure()
        } finally {
            // Runs in finally, so the next refresh is scheduled on both the success and the
            // failure path, including when refreshDomains throws.
            scheduler.reschedule()
        }
    }
}
