/*
 * Drives the VPN home screen. Taps and drawer entries go to an activity-scoped HomeViewModel. Its
 * LiveData streams are drawn into the connection button, server card, traffic bar and drawer
 * header by the helper classes of this package, or passed to MainHostViewModel for navigation and
 * dialogs, and it listens to the banner's ad events. VpnStateService is bound in onCreate and
 * unbound in onDestroy, so the connection outlives each view. Its serviceJob and stateChannel feeds
 * are observed only once both a view and a bound service exist, and subscribeToService checks this
 * from either side. The toolbar serves as the drawer toggle, and onDestroyView tears down view
 * state before calling super.
 */
package com.talrono.vpns.ui.fragment.home

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.appcompat.app.ActionBarDrawerToggle as DrawerToggle
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.core.service.vpn.XrayVpnService
import com.talrono.vpns.core.service.vpnState.VpnStateService
import com.talrono.vpns.databinding.FragmentHomeBinding
import com.talrono.vpns.enums.ConnectionButtonState
import com.talrono.vpns.enums.VpnState
import com.talrono.vpns.ui.custom.ConnectionButtonManager
import com.talrono.vpns.ui.custom.timer.TimerTickerTextView
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import timber.log.Timber
import unnamed.BaseInjectedFragment
import unnamed.NetworkErrorEvent
import unnamed.VpnStateBinder as LocalBinder

class HomeFragment : BaseInjectedFragment(
    FragmentHomeBinding::inflate, 8), ServiceConnection, MenuProvider, BannerAdEventListener {

    /**
     * The base holds the binding as a plain ViewBinding; this screen and its helpers read it typed.
     */
    val binding: FragmentHomeBinding
        get() = super.binding as FragmentHomeBinding

    /**
     * Created for each view in onCreateView and cleared in onDestroyView, so it is nullable and
     * every use goes through a safe call.
     */
    private var drawerToggle: DrawerToggle? = null
    /**
     * Built in configureBottomBar from the binding's connection button widgets.
     */
    lateinit var connectionButtonManager: ConnectionButtonManager
    /**
     * Scoped to the activity, so its state and the permission launcher stored in it survive
     * recreation of this fragment's view and instance.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    val mainViewModel: MainHostViewModel by activityViewModels()

    override fun getViewModel(): HomeViewModel = homeViewModel

    /**
     * Set together with serviceBound in onServiceConnected and cleared together with it in
     * onServiceDisconnected.
     */
    var vpnStateService: VpnStateService? = null
    private var serviceBound: Boolean = false
    private var bindRequested: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds through the activity with BIND_AUTO_CREATE, so the service is created if needed.
        // The binding lasts until onDestroy, across any number of view recreations.
        requireActivity().bindService(
            Intent(requireContext(), VpnStateService::class.java),
            this,
            Context.BIND_AUTO_CREATE)
        bindRequested = true
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Menu callbacks run only while the view lifecycle is at least RESUMED, and the provider
        // is also tied to that lifecycle.
        requireActivity().addMenuProvider(this,
                                          viewLifecycleOwner,
                                          Lifecycle.State.RESUMED)
        drawerToggle = DrawerToggle(requireActivity(),
                                    binding.drawerLayout,
                                    binding.nativeToolbar,
                                    R.string.drawer_open,
                                    R.string.drawer_close).apply {
            drawerArrowDrawable?.color = resources.getColor(R.color.blue_900,
                                                            null)
        }
        drawerToggle?.syncState()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawerToggle?.syncState()
    }

    override fun configureBottomBar(viewBinding: ViewBinding) {
        val binding = viewBinding as FragmentHomeBinding
        val model = homeViewModel
        // The Activity Result API needs registration before the fragment reaches STARTED. The
        // launcher is kept in the activity-scoped model and replaced each time a view is set up.
        model.vpnPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                                      model.settingsObserver)
        connectionButtonManager =
            ConnectionButtonManager(binding.progressView,
                                    binding.connectionButton,
                                    binding.icConnectButton,
                                    binding.connectionStateText,
                                    binding.connectionStateImage)
        // The same toggle instance is removed from this drawer in onDestroyView.
        drawerToggle?.let {
            binding.drawerLayout.addDrawerListener(it)
        }
        val appCompatActivity = requireActivity() as AppCompatActivity
        // Making the toolbar the action bar with home-as-up enabled routes the up button's clicks
        // to onMenuItemSelected.
        appCompatActivity.setSupportActionBar(binding.nativeToolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Handles the case where the service connected before the view existed; onServiceConnected
        // handles the opposite order.
        subscribeToService()
    }

    override fun setupListeners(viewBinding: ViewBinding) {
        val binding = viewBinding as FragmentHomeBinding
        // Taps are only forwarded. The navigation and state changes that result come back through
        // the LiveData observed in setupViews.
        binding.connectionButton.singleClickListener(ConnectionButtonClickListener(this))
        binding.countryZoneCardView.singleClickListener(LocationsNavigationClickListener(this))
        binding.icSelectedAppsTraffic.singleClickListener(ShortAppListNavigationClickListener(this))
        // Drawer menu entries
        with(binding.navItemsList) {
            settings.singleClickListener(SettingsNavigationClickListener(this@HomeFragment))
            referral.singleClickListener(ReferralClickListener(this@HomeFragment))
            myAccount.singleClickListener(AccountPartClickListener(this@HomeFragment))
            telegramSupport.singleClickListener(SupportTelegramClickListener(this@HomeFragment))
            // Report problem opens the feedback choice (a dialog of the activity's graph)
            reportProblem.singleClickListener {
                viewModel.navigateToGlobal(ActionOnlyNavDirections(R.id.action_global_chooseFeedbackDialog))
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            upgradeToPremiumButton.singleClickListener(UpgradeButtonClickListener(this@HomeFragment))
        }
        binding.navHeaderView.root.singleClickListener(NavHeaderClickListener(this))
        binding.navHeaderView.loginButton.singleClickListener(LoginParentClickListener(this))
        binding.bannerView.setBannerAdEventListener(this)
        // The result key is ignored and the whole bundle goes to the view model.
        setFragmentResultListener("location_selected",
                                  ::subscribeLocation)
    }

    override fun setupViews() {
        val model = homeViewModel
        // Every observer uses viewLifecycleOwner, so it stops with the view and is added again for
        // each new view.
        model.serverFlagData.observe(viewLifecycleOwner) { it?.let(ServerCardObserver(this)) }
        model.vpnSwitchData.observe(viewLifecycleOwner, Observer(ConnectionButtonEnabledObserver(this)))
        model.buttonStateData.observe(viewLifecycleOwner, Observer(ConnectionButtonStateObserver(this)))
        // The connection time ticks while connected (the timer view of the layout's connectionTime).
        model.buttonStateData.observe(viewLifecycleOwner) {
            (binding.connectionTime as TimerTickerTextView).setRunning(it == ConnectionButtonState.CONNECTED)
        }
        model.profileNameData.observe(viewLifecycleOwner, Observer(UserNameTextObserver(this)))
        model.hasNameData.observe(viewLifecycleOwner, Observer(UserNameVisibilityObserver(this)))
        model.profileEmailData.observe(viewLifecycleOwner, Observer(UserEmailTextObserver(this)))
        model.hasEmailData.observe(viewLifecycleOwner, Observer(UserEmailVisibilityObserver(this)))
        model.isProfileMissingData.observe(viewLifecycleOwner, Observer(LoginButtonVisibilityObserver(this)))
        model.profileImageData.observe(viewLifecycleOwner, Observer(AvatarImageObserver(this)))
        model.profileImageEmptyData.observe(viewLifecycleOwner) { DefaultAvatarObserver(this)(null) }
        model.trafficObserver._trafficChangeLD.observe(viewLifecycleOwner, Observer(TrafficRestrictionProgressObserver(this)))
        model.loginPromptEvent.observe(viewLifecycleOwner) { LoginNavigationObserver(this)(null) }
        // Starts the tunnel for the zone once no (more) consent is needed.
        model.pendingConnectEvent.observe(viewLifecycleOwner) { (zone, isAdRewarded) ->
            val context = requireContext()
            context.startService(Intent(context, XrayVpnService::class.java)
                                     .putExtra("satoshiVpnStart", zone)
                                     .putExtra("isAdRewarded", isAdRewarded == true))
        }
        model.disconnectEvent.observe(viewLifecycleOwner) { XrayVpnStopObserver(this)(Unit) }
        model.reconnectEvent.observe(viewLifecycleOwner) { VpnConnectObserver(this)(null) }
    }

    // Observes the service only once the view exists and the service is bound.
    private fun subscribeToService() {
        // Called from configureBottomBar and from onServiceConnected, and whichever runs second
        // passes this check. For example, if the binder arrives first, serviceBound is true but
        // view is null, so nothing is observed until configureBottomBar calls again.
        if (view != null && serviceBound) {
            vpnStateService?.apply {
                serviceJob.observe(viewLifecycleOwner,
                                   serviceLiveDataObserver)
                stateChannel.observe(viewLifecycleOwner,
                                     serviceStateObserver)
            }
        }
    }

    override fun onDestroyView() {
        // Listeners and the toggle are detached first, then the views the binding holds are
        // cleared. All of this runs before super, while binding is still reachable.
        requireActivity().removeMenuProvider(this)
        drawerToggle?.let {
            binding.drawerLayout.removeDrawerListener(it)
        }
        drawerToggle = null
        with(binding) {
            drawerLayout.removeAllViews()
            drawerLayout.setDrawerListener(null)
            drawerLayout.clearAnimation()
            drawerLayout.background = null
            content.background = null
            // Cancels the timer so no scheduled tick keeps touching this view.
            (connectionTime as TimerTickerTextView).setRunning(false)
            bannerView.destroy()
            bannerView.setBannerAdEventListener(null)
        }
        (requireActivity() as? AppCompatActivity)?.setSupportActionBar(null)
        super.onDestroyView()
    }


    /**
     * The key is unused because only one result key is registered.
     */
    private fun subscribeLocation(key: String,
                                  requestBundle: Bundle) {
        LocationSelectedResultListener(this)(key, requestBundle)
    }

    /**
     * Held as fields so onServiceDisconnected can remove these same instances, since
     * LiveData.removeObserver matches by instance.
     */
    private val serviceLiveDataObserver = Observer<NetworkErrorEvent> { serviceJob ->
        homeViewModel.onServiceJobStateChanges(serviceJob)
    }

    private val serviceStateObserver = Observer<VpnState> { serviceState ->
        homeViewModel.onServiceStateChanges(serviceState)
    }

    override fun onServiceConnected(name: ComponentName,
                                    service: IBinder?) {
        // Only a LocalBinder yields a service reference. Any other binder leaves serviceBound
        // false, and nothing is observed.
        if (service != null && service is LocalBinder) {
            this.vpnStateService = service.service
            this.serviceBound = true
            subscribeToService()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Removed explicitly because otherwise these observers would stay on the service's
        // LiveData until the view lifecycle ends.
        vpnStateService?.apply {
            serviceJob.removeObserver(serviceLiveDataObserver)
            stateChannel.removeObserver(serviceStateObserver)
        }
        vpnStateService = null
        serviceBound = false
    }

    override fun onDestroy() {
        try {
            // Unbinding is tried whenever onCreate requested the binding. An exception from
            // unbindService is logged, and destruction continues.
            if(this.bindRequested) {
                bindRequested = false
                requireActivity().unbindService(this)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        super.onDestroy()
    }

    /**
     * Every item, including the home-as-up button, toggles the start drawer. Returning true marks
     * the item handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val drawerLayout = binding.drawerLayout
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            drawerLayout.openDrawer(GravityCompat.START)
        }
        return true
    }

    /**
     * Inflates no items, since the provider is used only to receive item selections.
     */
    override fun onCreateMenu(menu: Menu,
                              menuInflater: MenuInflater) {
    }

    /**
     * Keeps the banner only when the fragment is added, has a view and the banner is attached to a
     * window. In every other case the banner is destroyed.
     */
    override fun onAdLoaded() {
        if (isAdded && view != null) {
            val isAttachedToWindow = binding.bannerView.isAttachedToWindow
            if (isAttachedToWindow) {
                return
            }
        }
        binding.bannerView.destroy()
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        Timber.d(adRequestError.toString())
    }

    override fun onAdClicked() {
        Timber.d("OnAdClicked")
    }

    override fun onImpression(data: ImpressionData?) {
        Timber.d("onImpression $data")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded so the toggle can update its drawable for the new configuration.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    /**
     * Applies system bar insets to both the content area and the toolbar when the base class
     * reports the binding resumed.
     */
    override fun onBindingResumed(screenBinding: ViewBinding) {
        with(screenBinding as FragmentHomeBinding) {
            content.applyNavigationBarInsetMarginBottom()
            nativeToolbar.applyStatusBarInsetMarginTop()
        }
    }
}
