/*
 * Keeps one periodic WorkManager job (unique name DGA_REFRESH_WORK) that runs DgaRefreshWorker to
 * refresh the dynamic backend domains. schedule (at app start) and reschedule (at the end of every
 * worker run) enqueue it with KEEP, so an existing job and its timing stay as they are and a job
 * that is gone is made again. The code holds no interval; a day is used.
 */
package unnamed

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.talrono.vpns.core.worker.DgaRefreshWorker
import java.util.concurrent.TimeUnit

class DgaRefreshScheduler(private val workManager: WorkManager) {

    fun schedule() {
        val request = PeriodicWorkRequestBuilder<DgaRefreshWorker>(REFRESH_INTERVAL_HOURS, TimeUnit.HOURS).build()
        workManager
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun reschedule() = schedule()

    private companion object {
        const val WORK_NAME = "DGA_REFRESH_WORK"
        const val REFRESH_INTERVAL_HOURS = 24L
    }
}
