/*
 * Wraps WorkManager to enqueue one-time workers: a generic job made unique by the worker's class
 * name, and a single network-bound refresh job named "refreshVpnConnWorker" that is timed to a
 * given epoch and can be cancelled. The generic enqueue returns the request id at once, while the
 * enqueue itself runs asynchronously after pruning. Callers pass that id to awaitWorkCompletion to
 * suspend until the work reaches a finished state.
 */
package com.talrono.vpns.core.helper

import androidx.lifecycle.asFlow
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.talrono.vpns.core.worker.RefreshVpnConnWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import unnamed.ResourceProvider

class WorkerHelper(
    val workManager: WorkManager,
    val dateTimeUtils: ResourceProvider,
) {

    /**
     * Reified, so the worker class is fixed at the call site; the caller's lambda fills the input
     * Data builder and must return it (without one the input is empty).
     */
    inline fun <reified T : ListenableWorker> enqueueOneTimeUniqueWorker(
        dataInitializer: (Data.Builder.() -> Data.Builder) = { this },
    ): UUID {
        val inputData = Data.Builder().dataInitializer().build()
        val workRequest = OneTimeWorkRequestBuilder<T>()
            .setInputData(inputData)
            .build()
        return enqueueOneTimeUniqueWorker(T::class.java.name, workRequest)
    }

    /**
     * Enqueues a request the caller built under workName.
     */
    fun enqueueOneTimeUniqueWorker(workName: String, workRequest: OneTimeWorkRequest): UUID {
        // Finished work is pruned first, then the request is enqueued under the work name.
        CoroutineScope(Dispatchers.IO).launch {
            workManager.pruneWork()
                .result
                .addListener(
                    /* listener = */
                    Runnable {
                        // With KEEP, if unfinished work already exists under this name, this
                        // request is dropped and the returned id refers to work that never runs.
                        workManager.enqueueUniqueWork(
                            uniqueWorkName = workName,
                            existingWorkPolicy = ExistingWorkPolicy.KEEP,
                            request = workRequest,
                        )
                    },
                    /* executor = */
                    Executor { it.run() },
                )
        }
        // Returned before the asynchronous enqueue has happened, so the id may not yet be known to
        // WorkManager.
        return workRequest.id
    }

    fun scheduleRefreshJob(
        rotationAtMs: Long,
    ) {
        // Clamped so a rotation time already in the past runs the job as soon as the network is
        // connected; a time 5,000 ms ahead gives a 5,000 ms delay, and one 2,000 ms behind gives
        // 0.
        val nextDelayMs = (rotationAtMs - System.currentTimeMillis()).coerceAtLeast(0L)

        val req = OneTimeWorkRequestBuilder<RefreshVpnConnWorker>()
            .setInitialDelay(nextDelayMs, TimeUnit.MILLISECONDS)
            .setConstraints(
                Constraints(
                    requiredNetworkType = NetworkType.CONNECTED,
                ),
            )
            .build()

        // REPLACE cancels any pending refresh, so only the latest rotation time stays scheduled.
        workManager.enqueueUniqueWork(
            uniqueWorkName = "refreshVpnConnWorker",
            existingWorkPolicy = ExistingWorkPolicy.REPLACE,
            request = req,
        )
    }

    fun cancelScheduleRefreshJob() {
        workManager.cancelUniqueWork(
            uniqueWorkName = "refreshVpnConnWorker",
        )
    }

    /**
     * Skips null and unfinished emissions and suspends until the first succeeded, failed or
     * cancelled state.
     */
    suspend fun awaitWorkCompletion(workId: UUID): WorkInfo? =
        workManager.getWorkInfoByIdLiveData(workId)
            .asFlow()
            .filter { it?.state?.isFinished == true }
            .first()

}
