package com.talrono.vpns.di

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.talrono.vpns.SatoshiApp
import com.talrono.vpns.core.db.SatoshiDatabase
import com.talrono.vpns.core.worker.ClearDatabaseWorker
import dagger.hilt.EntryPoints
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.talrono.vpns.start.Launcher
import unnamed.AppComponent
import unnamed.VersionsCacheEntity

/**
 * The Application Robolectric creates from the manifest (SatoshiApp, no @Config
 * application) has its @Inject fields filled by the graph (Hilt_SatoshiApp -> ComponentHolder2 ->
 * AppComponent.injectSatoshiApp), and a worker made by the factory SatoshiApp.workManagerConfiguration
 * sets does its work: ClearDatabaseWorker empties the cache table. GraphTestRunner installs an
 * in-memory "AndroidKeyStore" first (the graph's preferences are encrypted).
 */
// ComponentFactory2 is instrumented so that its System.loadLibrary("hev-socks5-tunnel") (case 21, the
// VPN's native tunnel, which no JVM has) is Robolectric's no-op.
@RunWith(GraphTestRunner::class)
@Config(instrumentedPackages = ["unnamed.ComponentFactory2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class DependencyGraphTest {
    private val app get() = RuntimeEnvironment.getApplication() as SatoshiApp

    @Test
    fun applicationFromManifestIsInjectedByTheGraph() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue("the manifest's application", app is SatoshiApp)
        val component = EntryPoints.get(app, AppComponent::class.java)
        // Each field holds the graph's singleton of its binding.
        assertSame(component.appPreferences.get(), this.app.appPreferences)
        assertSame(component.proxyController.get(), this.app.bypassManager)
        assertSame(component.dgaDomainProvider.get(), this.app.dgaDomainProvider)
        assertSame(component.workScheduler.get(), this.app.dgaRefreshScheduler)
        assertSame(component.playIntegrityProvider.get(), this.app.security)
        assertSame(component.preferenceRepo.get(), this.app.splitTunnelPreferencesMigrator)
        assertSame(component.workerHelper.get(), this.app.workerHelper)
        // onCreate ran on the injected preferences
        assertEquals(false, this.app.appPreferences.isNowVpnConnected)
    }

    @Test
    fun workerMadeByTheFactoryClearsTheCacheTable() {
        val component = EntryPoints.get(app, AppComponent::class.java)
        val database = component.database.get() as SatoshiDatabase
        val dao = database.cacheDao()
        runBlocking {
            withContext(Dispatchers.IO) {
                dao.saveVersionsCache(VersionsCacheEntity("v7/servers/versions", "{\"version\":1}", 1234L))
            }
            assertNotNull(dao.getVersionsCache("v7/servers/versions"))
        }

        val factory = app.workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, ClearDatabaseWorker::class.java.name, params)
        assertTrue(worker is ClearDatabaseWorker)

        val result = runBlocking { withContext(Dispatchers.IO) { (worker as CoroutineWorker).doWork() } }
        assertEquals(ListenableWorker.Result.success(), result)
        runBlocking { assertNull(dao.getVersionsCache("v7/servers/versions")) }
        executor.shutdown()
    }

    companion object {
        /** The app is pointed at the stand-in before it starts, as Launcher does: no outside address is reached. */
        @JvmStatic
        @BeforeClass
        fun backend() {
            Launcher.backend
        }
    }
}
