/*
 * The traffic push BaseVpnSatoshiService queues once 20 MiB have gathered (input
 * "total_traffic_count", in KiB). No API method in the code takes traffic (TrafficRequest and
 * PushTrafficResponse have no route), so the worker logs the amount and ends; the buffer in the
 * preferences is left as it is.
 */
package com.talrono.vpns.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import timber.log.Timber

class PushTrafficWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Timber.d("PushTrafficWorker total_traffic_count = ${inputData.getLong("total_traffic_count", 0L)}")
        return Result.success()
    }
}
