/*
 * Background job that empties every table of the injected Room database, reporting success to
 * WorkManager or, after logging the exception, failure.
 */
package com.talrono.vpns.core.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.talrono.vpns.core.db.SatoshiDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class ClearDatabaseWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val db: SatoshiDatabase,
) : CoroutineWorker(context, params) {
    override suspend fun doWork() = try {
        // The clear runs inside runInTransaction, so any exception it throws reaches the catch
        // below and yields failure() instead of crashing the worker.
        db.runInTransaction {
            db.clearAllTables()
        }

        Result.success()
    } catch (e: Exception) {
        Timber.e(e)
        Result.failure()
    }
}
