/*
 * Drives the VPN home screen. Taps and drawer entries go to an activity-scoped HomeViewModel. Its
 * LiveData streams are drawn into the status views, timer, banner and status panel, or passed to
 * MainHostViewModel for navigation and dialogs. VpnStateService is bound in onCreate and unbound
 * in onDestroy, so the connection outlives each view. Its serviceJob and stateChannel feeds are
 * observed only once both a view and a bound service exist, and subscribeToService checks this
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
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.talrono.vpns.R
import com.talrono.vpns.core.service.vpnState.VpnStateService
import com.talrono.vpns.databinding.FragmentHomeBinding
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import timber.log.Timber
import unnamed.BaseInjectedFragment
import unnamed.DrawerToggle
import unnamed.FragmentHost
import unnamed.LocalBinder
import unnamed.applySystemBarInsets
import unnamed.setSafeClickListener

class HomeFragment : BaseInjectedFragment<FragmentHomeBinding, HomeViewModel>(
    FragmentHomeBinding::inflate), ServiceConnection, MenuProvider, BannerAdEventListener {

    /**
     * Created for each view in onCreateView and cleared in onDestroyView, so it is nullable and
     * every use goes through a safe call.
     */
    private var drawerToggle: DrawerToggle? = null
    /**
     * Built in configureBottomBar from the binding's status widgets and set to null in
     * onDestroyView along with the rest of the view state.
     */
    private var statusViews: FragmentHost? = null
    /**
     * Scoped to the activity, so its state and the permission launcher stored in it survive
     * recreation of this fragment's view and instance.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private val hostViewModel: MainHostViewModel by activityViewModels()

    /**
     * Set together with serviceBound in onServiceConnected and cleared together with it in
     * onServiceDisconnected.
     */
    private var service: VpnStateService? = null
    private var serviceBound: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds through the activity with BIND_AUTO_CREATE, so the service is created if needed.
        // The binding lasts until onDestroy, across any number of view recreations.
        requireActivity().bindService(
            Intent(requireContext(), VpnStateService::class.java),
            this,
            Context.BIND_AUTO_CREATE)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Menu callbacks run only while the view lifecycle is at least RESUMED, and the provider
        // is also tied to that lifecycle.
        requireActivity().addMenuProvider(this,
                                          viewLifecycleOwner,
                                          Lifecycle.State.RESUMED)
        drawerToggle = DrawerToggle(requireActivity(),
                                    binding.root,
                                    binding.toolbar).apply {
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

    override fun configureBottomBar(binding: FragmentHomeBinding) {
        val model = viewModelData
        // The Activity Result API needs registration before the fragment reaches STARTED. The
        // launcher is kept in the activity-scoped model and replaced each time a view is set up.
        model.vpnPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                                      model.vpnPermissionCallback)
        statusViews =
            FragmentHost(binding.statusIcon,
                         binding.connectButton,
                         binding.statusText,
                         binding.progressView,
                         binding.connectionInfo)
        // The same toggle instance is removed from this drawer in onDestroyView.
        drawerToggle?.let {
            binding.drawerLayout.addDrawerListener(it)
        }
        val appCompatActivity = requireActivity() as AppCompatActivity
        // Making the toolbar the action bar with home-as-up enabled routes the up button's clicks
        // to onMenuItemSelected.
        appCompatActivity.setSupportActionBar(binding.toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar?.X()
        // Handles the case where the service connected before the view existed; onServiceConnected
        // handles the opposite order.
        subscribeToService()
    }

    override fun setupActionViews(binding: FragmentHomeBinding) {
        // Taps are only forwarded. The navigation and state changes that result come back through
        // the LiveData observed in observeViewModel.
        setSafeClickListener({ viewModel.onConnectClicked() }, binding.connectButton)
        setSafeClickListener({ viewModel.onServerClicked() }, binding.serverCard)
        setSafeClickListener({ viewModel.onHeaderIconClicked() }, binding.headerIcon)
        setSafeClickListener({ viewModel.onOptionsClicked() }, binding.optionsCard)

        with(binding.statusPanel) {
            setSafeClickListener({ viewModel.onStatusActionClicked() }, actionButton)
            setSafeClickListener({ viewModel.onStatusCloseClicked() }, closeIcon)
            setSafeClickListener({ viewModel.onStatusTitleClicked() }, titleText)
            setSafeClickListener({ viewModel.onStatusSubtitleClicked() }, subtitleText)
        }
        // Drawer menu entries
        with(binding.drawerMenu) {
            setSafeClickListener({ viewModel.onServersClicked() }, serversItem)
            setSafeClickListener({ viewModel.onSettingsClicked() }, settingsItem)
            setSafeClickListener({ viewModel.onSplitTunnelClicked() }, splitTunnelItem)
            setSafeClickListener({ viewModel.onShareClicked() }, shareItem)
            setSafeClickListener({ viewModel.onMenuHeaderClicked() }, headerView)
            setSafeClickListener({ viewModel.onPremiumClicked() }, premiumButton)
            setSafeClickListener({ viewModel.onSupportClicked() }, supportItem)
            setSafeClickListener({ viewModel.onAboutClicked() }, aboutItem)
        }
        // The result key is ignored and the whole bundle goes to the view model.
        setFragmentResultListener("location_selected",
                                  ::subscribeLocation)
    }

    override fun observeViewModel() {
        val model = viewModelData
        // Every observer uses viewLifecycleOwner, so it stops with the view and is added again for
        // each new view.
        model.openScreenEvent.observe(viewLifecycleOwner) { hostViewModel.navigate(it) }
        model.messageEvent.observe(viewLifecycleOwner) { hostViewModel.showMessage(it) }
        model.connectionState.observe(viewLifecycleOwner) { statusViews?.setConnectionState(it) }
        model.selectedServer.observe(viewLifecycleOwner) { statusViews?.setServer(it) }
        model.timerStartTime.observe(viewLifecycleOwner) { binding.timerView.startFrom(it) }
        model.closeDrawerEvent.observe(viewLifecycleOwner) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        model.ipAddress.observe(viewLifecycleOwner) { statusViews?.setIpAddress(it) }
        model.errorEvent.observe(viewLifecycleOwner) { hostViewModel.showError(it) }
        model.premiumState.observe(viewLifecycleOwner) { statusViews?.setPremium(it) }
        model.bannerVisible.observe(viewLifecycleOwner) { visible ->
            binding.bannerView.visibility = if (visible) View.VISIBLE else View.GONE
        }
        model.downloadSpeed.observe(viewLifecycleOwner) { statusViews?.setDownloadSpeed(it) }
        model.uploadSpeed.observe(viewLifecycleOwner) { statusViews?.setUploadSpeed(it) }
        model.serverName.observe(viewLifecycleOwner) { statusViews?.setServerName(it) }
        model.serverFlag.observe(viewLifecycleOwner) { statusViews?.setServerFlag(it) }
        model.connectButtonText.observe(viewLifecycleOwner) { statusViews?.setButtonText(it) }
        model.statusTitle.observe(viewLifecycleOwner) { binding.statusPanel.titleText.text = it }
        model.statusSubtitle.observe(viewLifecycleOwner) { binding.statusPanel.subtitleText.text = it }
        model.vpnConnection.state.observe(viewLifecycleOwner) { statusViews?.setVpnState(it) }
        model.statusPanelVisible.observe(viewLifecycleOwner) { statusViews?.setPanelVisible(it) }
        model.trialAvailable.observe(viewLifecycleOwner) { statusViews?.setTrialAvailable(it) }
        model.loading.observe(viewLifecycleOwner) { statusViews?.setLoading(it) }
        model.openSubscriptionEvent.observe(viewLifecycleOwner) { hostViewModel.openSubscription(it) }
        model.openSettingsEvent.observe(viewLifecycleOwner) { hostViewModel.openSettings(it) }
        model.openSupportEvent.observe(viewLifecycleOwner) { hostViewModel.openSupport(it) }
        model.shareEvent.observe(viewLifecycleOwner) { hostViewModel.share(it) }
        model.rateAppEvent.observe(viewLifecycleOwner) { hostViewModel.showRateDialog(it) }
        model.updateEvent.observe(viewLifecycleOwner) { hostViewModel.showUpdateDialog(it) }
        // Starts the system consent screen through the launcher registered in configureBottomBar.
        // If no launcher is stored, the event is dropped.
        model.vpnPermissionEvent.observe(viewLifecycleOwner) { model.vpnPermissionLauncher?.launch(it) }
        model.protocolName.observe(viewLifecycleOwner) { statusViews?.setProtocol(it) }
        model.killSwitchEnabled.observe(viewLifecycleOwner) { statusViews?.setKillSwitch(it) }
        model.openSplitTunnelEvent.observe(viewLifecycleOwner) { hostViewModel.openSplitTunnel(it) }
        model.settingsRepository.isSplitTunnelEnabled().observe(viewLifecycleOwner) {
            statusViews?.setSplitTunnelEnabled(it)
        }
    }

    // Observes the service only once the view exists and the service is bound.
    private fun subscribeToService() {
        // Called from configureBottomBar and from onServiceConnected, and whichever runs second
        // passes this check. For example, if the binder arrives first, serviceBound is true but
        // view is null, so nothing is observed until configureBottomBar calls again.
        if (view != null && serviceBound) {
            service?.apply {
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
            contentLayout.background = null
            // Cancels and purges the java.util.Timer so no scheduled task keeps touching this
            // view, then shows a zero duration.
            timerView.timer?.let {
                it.cancel()
                it.purge()
                timerView.timer = null
            }
            timerView.text = timerView.dateTimeUtils.formatDuration(0L)
            statusViews = null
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
        viewModel.onLocationSelected(requestBundle)
    }

    /**
     * Held as fields so onServiceDisconnected can remove these same instances, since
     * LiveData.removeObserver matches by instance.
     */
    private val serviceLiveDataObserver = Observer<Any?> { serviceJob ->
        viewModel.onServiceJobStateChanges(serviceJob)
    }

    private val serviceStateObserver = Observer<Any?> { serviceState ->
        viewModel.onServiceStateChanges(serviceState)
    }

    override fun onServiceConnected(name: ComponentName,
                                    service: IBinder?) {
        // Only a LocalBinder yields a service reference. Any other binder leaves serviceBound
        // false, and nothing is observed.
        if (service != null && service is LocalBinder) {
            this.service = service.service
            this.serviceBound = true
            subscribeToService()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Removed explicitly because otherwise these observers would stay on the service's
        // LiveData until the view lifecycle ends.
        service?.apply {
            serviceJob.removeObserver(serviceLiveDataObserver)
            stateChannel.removeObserver(serviceStateObserver)
        }
        service = null
        serviceBound = false
    }

    override fun onDestroy() {
        try {
            // Unbinding is tried only while a service reference is held. An exception from
            // unbindService is logged, and destruction continues.
            if(this.service != null) {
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
        Timber.a("OnAdClicked")
    }

    override fun onImpression(data: ImpressionData?) {
        Timber.a("onImpression $data")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded so the toggle can update its drawable for the new configuration.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override val viewModelData: HomeViewModel
        get() = viewModel

    /**
     * Applies system bar insets to both the content area and the toolbar when the base class
     * reports the binding resumed.
     */
    override fun FragmentHomeBinding.onBindingResumed() {
        applySystemBarInsets(contentLayout)
        applySystemBarInsets(toolbar)
    }
}
