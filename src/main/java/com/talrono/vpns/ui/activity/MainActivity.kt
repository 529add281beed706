/*
 * Runs the app's main screen. It sets up the splash screen and edge-to-edge insets, then
 * subscribes to MainActivityViewModel LiveData streams: the graph and destination ids and the
 * navigation commands go to the nav host's NavController. It binds to VpnStateService and reports
 * the states that service posts on vpnStateData back to the view model. The service reference exists only between onServiceConnected and disconnect or destroy,
 * so service calls made outside that window are skipped. onDestroy stops ad work, unbinds the
 * service and drops the view binding.
 */
package com.talrono.vpns.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.talrono.vpns.R
import com.talrono.vpns.core.advertise.AdvertiseManager
import com.talrono.vpns.core.entity.navigation.NavigationCommand
import com.talrono.vpns.core.extension.navigateCareful
import com.talrono.vpns.core.extension.navigateSafely
import com.talrono.vpns.core.extension.popBackStackSafely
import com.talrono.vpns.core.helper.ReferralDetectHelper
import com.talrono.vpns.core.helper.SplashScreenHelper
import com.talrono.vpns.core.service.vpnState.VpnStateService
import com.talrono.vpns.databinding.ActivityMainBinding
import com.talrono.vpns.enums.ProfileTariff
import com.talrono.vpns.enums.VpnState
import com.talrono.vpns.viewModel.MainActivityViewModel
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.cancel
import timber.log.Timber
import unnamed.BaseViewModel.hasTariff
import unnamed.VpnStateBinder
import unnamed.send as trigger

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ServiceConnection {

    @Inject
    lateinit var splashScreenHelper: SplashScreenHelper

    @Inject
    lateinit var referralDetectHelper: ReferralDetectHelper

    @Inject
    lateinit var adManager: AdvertiseManager

    /**
     * Set in onCreate and cleared in onDestroy, so the activity does not keep its view hierarchy
     * after destruction.
     */
    private var binding: ActivityMainBinding? = null

    private val activityViewModel: MainActivityViewModel by viewModels()
    private val hostViewModel: MainHostViewModel by viewModels()

    /**
     * The launcher must be registered as a field, before the activity starts. Its result callback
     * is empty, so granting or denying changes nothing here.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Stays null until onServiceConnected receives a VpnStateBinder, and again after disconnect or
     * destroy. Events that arrive meanwhile, such as the auto-logout trigger, do nothing.
     */
    private var vpnStateService: VpnStateService? = null

    /** True while the bindService call from onCreate holds a binding that has not been released. */
    private var isServiceBound = false

    /**
     * Kept as a field so that onServiceDisconnected can remove this same observer instance from
     * the service's LiveData.
     */
    private val vpnStateObserver = Observer<VpnState?> { state ->
        activityViewModel.updateVpnState(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate.
        val splashScreen = installSplashScreen()
        enableEdgeToEdge()
        // The condition returns false, so the splash is not held past the first frame. Content
        // starts loading only in the exit listener, after the splash view is removed.
        splashScreen.setKeepOnScreenCondition { false }
        splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
            splashScreenViewProvider.remove()
            activityViewModel.loadContent()
        }
        super.onCreate(savedInstanceState)
        // Touches the view model so that it is created before the content is set
        activityViewModel

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(checkNotNull(binding).root)
        // Pads the root by the system-bar insets so content does not sit under the status or
        // navigation bars in edge-to-edge mode. The insets are returned unconsumed, so child views
        // still receive them.
        binding?.let { currentBinding ->
            ViewCompat.setOnApplyWindowInsetsListener(currentBinding.root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                currentBinding.root.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
                )
                insets
            }
            // Forces an inset dispatch now, so the padding is applied without waiting for the next
            // inset change.
            currentBinding.root.requestApplyInsets()
        }

        val launchIntent: Intent? = intent
        // The tab event fires only when the extra is present and true. A missing or false extra
        // leaves it untriggered.
        if (launchIntent != null && launchIntent.hasExtra("openNotificationsTab") &&
            launchIntent.getBooleanExtra("openNotificationsTab", false)
        ) {
            activityViewModel.openNotificationsTabEvent.trigger()
        }

        // The splash state is the graph id (main_graph) the nav host shows once the splash is over.
        activityViewModel.splashScreenState.observe(this) { navController().setGraph(it) }
        activityViewModel.screenState.observe(this) { screenState ->
            navController().navigate(screenState)
        }
        // Asks the bound service to log out. If the service is not connected yet, the safe call
        // skips it.
        activityViewModel.vpnStateEvent.observe(this) {
            vpnStateService?.logout()
        }
        // Turns the event fired below, for FREE or ADV tariffs, into a reconnect call on the view
        // model.
        activityViewModel.reconnectConfigsEvent.observe(this) {
            activityViewModel.reconnect()
        }

        activityViewModel
        // The proxy extra is read but its value is not used
        val extras = intent?.extras
        if (extras != null && extras.containsKey("proxy")) {
            extras.getString("proxy")
        }

        activityViewModel.vpnDebugMessage.observe(this) { debugMessage ->
            binding?.versionTextView?.text = debugMessage
        }

        // Commands the fragments post for the activity's own NavController (global dialogs).
        activityViewModel._navigationDialogLD.observe(this) { command ->
            val navController = navController()
            when (command) {
                is NavigationCommand.To -> navController.navigateSafely(command.direction)
                is NavigationCommand.Back -> navController.popBackStackSafely()
                is NavigationCommand.BackTo -> navController.popBackStack(command.destinationId, false)
                is NavigationCommand.ReOpen -> navController.navigate(command.direction.actionId, command.direction.arguments, null)
                is NavigationCommand.UnsafeTo -> navController.navigateCareful(command.direction)
            }
        }

        val preferences = activityViewModel.preferences
        // Only free or ad-supported tariffs reconnect their configs at launch.
        if (hasTariff(preferences, ProfileTariff.FREE) || hasTariff(preferences, ProfileTariff.ADV)) {
            activityViewModel.reconnectConfigsEvent.trigger()
        }

        // Errors open the global error dialog.
        activityViewModel.errorEvent.observe(this) {
            navController().navigate(R.id.action_global_errorDialog)
        }

        activityViewModel.preferences.currentAuthType.observe(
            this,
            MainActivityAuthTypeHandler(activityViewModel)
        )

        // activity_main has no status views for these two (only the nav host and the version
        // label), so they are only logged here.
        activityViewModel.trafficState.observe(this) { trafficState ->
            Timber.d("trafficState $trafficState")
        }

        activityViewModel.connectionState.observe(this) { connectionState ->
            Timber.d("connectionState $connectionState")
        }

        // BIND_AUTO_CREATE starts the service if it is not running. The connection callbacks come
        // back to this activity.
        bindService(
            Intent(
                this@MainActivity,
                VpnStateService::class.java
            ),
            this,
            BIND_AUTO_CREATE
        )
        isServiceBound = true
    }

    override fun onDestroy() {
        // Cancels the ad manager's coroutine scope, its pending ad and its interstitial loading
        // before teardown.
        adManager.scope.cancel()
        adManager.adTimer.yandexAd.cancel()
        adManager.adTimer.interstitialAdLoader.cancelLoading()

        notificationPermissionLauncher.unregister()
        // unbindService runs whenever onCreate asked for the binding. Any exception is logged so
        // destruction can finish.
        try {
            if (isServiceBound) {
                isServiceBound = false
                unbindService(this@MainActivity)
            }
            vpnStateService = null
        } catch (error: Exception) {
            Timber.e(error)
        }
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        activityViewModel
        // On API 33 and above, posting notifications is a runtime permission. Once it is granted
        // the method returns early; otherwise it asks on every start. Older versions ask nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Timber.d("Notification permission was granted previously")
                return
            }
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun onStop() {
        super.onStop()
        activityViewModel
    }

    /** The NavController of the activity's nav host (activity_main's navHostContainer). */
    private fun navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).navController

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        // Any binder other than VpnStateBinder is ignored. A null vpnState leaves nothing
        // observed.
        if (service is VpnStateBinder) {
            val stateService = service.service
            vpnStateService = stateService
            stateService.vpnStateData.observe(
                this,
                vpnStateObserver
            )
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Detaches the observer and drops the reference, so later service calls become no-ops.
        vpnStateService?.vpnStateData?.removeObserver(vpnStateObserver)
        vpnStateService = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards every focus change to the referral helper, whatever the value of hasFocus.
        referralDetectHelper.onWindowFocusChanged()
    }
}
