package com.talrono.vpns.core.worker

import androidx.fragment.app.FragmentActivity
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.talrono.vpns.SatoshiApp
import com.talrono.vpns.core.db.SatoshiDatabase
import com.talrono.vpns.core.network.Endpoints
import com.talrono.vpns.di.GraphTestRunner
import com.talrono.vpns.start.Launcher
import com.talrono.vpns.start.home
import java.io.File
import java.lang.reflect.Modifier
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import dagger.hilt.EntryPoints
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import unnamed.AppComponent
import unnamed.VersionsCacheEntity

/**
 * The background workers: those the program starts (SatoshiApp: ClearDatabaseWorker,
 * RealIpWorker, the DGA refresh's periodic job; ScheduleWorkers: GeoIpWorker) run under WorkManager
 * with the graph's worker factory and do their work; RefreshVpnConnWorker (WorkerHelper.scheduleRefreshJob)
 * and the push token's UpdateFCMTokenWorker, made by the same factory, give the results the code
 * decides, also with the backend stand-in down.
 */
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WorkersTest {
    private val app get() = RuntimeEnvironment.getApplication() as SatoshiApp

    /** A worker as WorkManager makes it: by the factory SatoshiApp.workManagerConfiguration sets. */
    private fun <T : ListenableWorker> make(type: Class<T>, input: Data = Data.EMPTY): T {
        val factory = app.workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        return type.cast(factory.createWorkerWithDefaultFallback(app, type.name, params))
    }

    /** Runs the worker off the main thread, as WorkManager does, while the main looper runs. */
    private fun ListenableWorker.run(): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val done = executor.submit(Callable { runBlocking { (this@run as CoroutineWorker).doWork() } })
        Launcher.runUntil(15_000) { done.isDone }
        executor.shutdown()
        return done.get()
    }

    private fun unique(name: String): WorkInfo? =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().firstOrNull()

    @Test
    fun workersStartedByTheProgramDoTheirWork() {
        // a cache row that only ClearDatabaseWorker removes (WorkerHelper prunes finished work
        // before each enqueue, so the workers' effects are what stays to be seen)
        val dao = (EntryPoints.get(app, AppComponent::class.java).database.get() as SatoshiDatabase).cacheDao()
        runBlocking { withContext(Dispatchers.IO) { dao.saveVersionsCache(VersionsCacheEntity("test-marker", "{}", System.currentTimeMillis())) } }

        Launcher.start { (it as FragmentActivity).home() != null }
        val geoFiles = listOf(File(app.cacheDir, "geoip.dat"), File(app.cacheDir, "geosite.dat"))
        Launcher.runUntil(20_000) {
            app.appPreferences.realIp != null && geoFiles.all { it.length() > 0 } &&
                runBlocking { withContext(Dispatchers.IO) { dao.getVersionsCache("test-marker") } } == null
        }
        // RealIpWorker stored the address the stand-in's lookup saw; GeoIpWorker copied the geo
        // files; ClearDatabaseWorker emptied the cache
        assertEquals("127.0.0.1", app.appPreferences.realIp)
        assertTrue(geoFiles.all { it.length() > 0 })
        assertEquals(null, runBlocking { withContext(Dispatchers.IO) { dao.getVersionsCache("test-marker") } })
        // the DGA refresh is kept as one periodic job
        assertTrue(unique("DGA_REFRESH_WORK")?.state in listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
    }

    @Test
    fun dgaRefreshAndVpnRefreshWorkersGiveTheirResults() {
        Launcher.start { (it as FragmentActivity).home() != null }
        assertEquals(ListenableWorker.Result.success(), make(DgaRefreshWorker::class.java).run())
        assertEquals(listOf(Endpoints.API_BASE_URL), app.dgaDomainProvider.domains)

        // scheduleRefreshJob enqueues the refresh under its unique name, REPLACE keeping the latest
        app.workerHelper.scheduleRefreshJob(System.currentTimeMillis() + 60_000)
        app.workerHelper.scheduleRefreshJob(System.currentTimeMillis() + 60_000)
        val refresh = WorkManager.getInstance(app).getWorkInfosForUniqueWork("refreshVpnConnWorker").get()
        assertEquals(1, refresh.count { !it.state.isFinished })
        // not connected: the worker binds the state service and ends without restarting anything
        assertEquals(ListenableWorker.Result.success(), make(RefreshVpnConnWorker::class.java).run())
    }

    @Test
    fun tokenWorkerFailsWhileTheStandInIsDown() {
        Launcher.start { (it as FragmentActivity).home() != null }
        val input = Data.Builder().putString("notification.token", "token-while-down").build()
        Launcher.backend.down = true
        val result = try {
            make(UpdateFCMTokenWorker::class.java, input).run()
        } finally {
            Launcher.backend.down = false
        }
        // the code answers an API error with failure, not retry: the token is not resent
        assertEquals(ListenableWorker.Result.failure(), result)
        assertEquals(false, Launcher.backend.hasPushToken("token-while-down"))
        // without a token the worker fails before any call
        assertEquals(ListenableWorker.Result.failure(), make(UpdateFCMTokenWorker::class.java).run())
    }

    @After
    fun dropWorkManager() = resetWorkManager()

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
            resetWorkManager()
        }

        /**
         * WorkManager keeps its instance in static fields, which outlive the test's Application in
         * this one JVM: dropped, so each test's program starts its own on its own database.
         */
        fun resetWorkManager() {
            for (field in WorkManagerImpl::class.java.declaredFields) {
                if (Modifier.isStatic(field.modifiers) && field.type == WorkManagerImpl::class.java) {
                    field.isAccessible = true
                    field.set(null, null)
                }
            }
        }
    }
}
