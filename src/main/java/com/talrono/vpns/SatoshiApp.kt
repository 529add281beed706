/*
 * Initializes the application process by setting up logging and activity tracking and clearing the
 * stored VPN-connected flag. It then uses an IO coroutine to refresh domains, initialize the proxy
 * controller, schedule refreshes and migrate split tunnel settings to config version 2. Worker
 * scheduling and two unique one-time workers are deferred about 1.5 seconds after startup.
 * WorkManager is configured here with a Hilt-provided worker factory.
 */
package com.talrono.vpns

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.work.Configuration
import com.talrono.vpns.core.helper.WorkerHelper
import com.talrono.vpns.core.network.proxy.ProxyController
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.security.PlayIntegritySecure
import com.google.firebase.FirebaseApp
import com.talrono.vpns.core.worker.ClearDatabaseWorker
import com.talrono.vpns.core.worker.RealIpWorker
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppComponent
import unnamed.DgaDomainProvider
import unnamed.DgaRefreshScheduler
import unnamed.SplitTunnelPreferencesMigrator

@HiltAndroidApp
class SatoshiApp : Hilt_SatoshiApp(), Configuration.Provider {
    @Inject lateinit var workerHelper: WorkerHelper
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var bypassManager: ProxyController
    @Inject lateinit var dgaDomainProvider: DgaDomainProvider
    @Inject lateinit var dgaRefreshScheduler: DgaRefreshScheduler
    @Inject lateinit var security: PlayIntegritySecure
    @Inject lateinit var splitTunnelPreferencesMigrator: SplitTunnelPreferencesMigrator

    /**
     * The scope uses a plain Job on the IO dispatcher. Nothing cancels it, so its coroutines live
     * as long as the process.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityTracker())
        Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
        // This flag is reset on every process start so that a value left by an earlier process is
        // not taken as current.
        appPreferences.isNowVpnConnected = false

        coroutineScope.launch {
            dgaDomainProvider.refreshDomains()
            bypassManager.restoreLastRoute()
            dgaRefreshScheduler.schedule()

            // Bring the split tunnel settings up to config version 2
            val migratorPreferences = splitTunnelPreferencesMigrator.appPreferences
            val splitTunnelConfigVersion = migratorPreferences.splitTunnelConfigVersion
            if (splitTunnelConfigVersion < 2) {
                val installedAppsProvider = splitTunnelPreferencesMigrator.installedAppsProvider
                val packageManager = installedAppsProvider.context.packageManager
                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                // Collects packages with a launcher activity, excluding this app, blank names and
                // disabled activities. The LinkedHashSet drops duplicates from apps with several
                // launcher activities and keeps query order.
                val launcherPackages = packageManager.queryIntentActivities(intent, 0)
                    .asSequence()
                    .map { it.activityInfo }
                    .filterNot { it.packageName == installedAppsProvider.context.packageName }
                    .filterNot { it.packageName.isNullOrEmpty() }
                    .filter { it.enabled }
                    .map { it.packageName }
                    .toCollection(LinkedHashSet())
                // Version 0 starts with tunneling off and every launcher app selected, so apps A
                // and B give {A, B}. Version 1 keeps its selection and only gains the bard package
                // when that package is installed.
                if (splitTunnelConfigVersion < 1) {
                    migratorPreferences.enableTunneling = false
                    migratorPreferences.selectedAppList = launcherPackages
                } else if (launcherPackages.contains("com.google.android.apps.bard")) {
                    val selectedApps = migratorPreferences.selectedAppList.toMutableSet()
                    selectedApps.add("com.google.android.apps.bard")
                    migratorPreferences.selectedAppList = selectedApps
                }
                // The version is written last, so if the process dies earlier, the migration
                // reruns on the next start.
                migratorPreferences.splitTunnelConfigVersion = 2
            }
        }

        Handler(Looper.getMainLooper())
            .postDelayed(ScheduleWorkers(this), 1500L)

        coroutineScope.launch {
            delay(1500.milliseconds)
            workerHelper.enqueueOneTimeUniqueWorker<ClearDatabaseWorker>()
            workerHelper.enqueueOneTimeUniqueWorker<RealIpWorker>()
        }
    }

    /**
     * Built when WorkManager asks for it (the entry point needs the application context, which a
     * constructing Application does not have yet). setMaxSchedulerLimit(150) caps how much work
     * WorkManager hands to the platform scheduler at once.
     */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder()
        .setWorkerFactory(EntryPointAccessors.fromApplication<AppComponent>(this).globalWorkerFactory)
        .setMaxSchedulerLimit(150)
        .setMinimumLoggingLevel(Log.VERBOSE)
        .build()
}
