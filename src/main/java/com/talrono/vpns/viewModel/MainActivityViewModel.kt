/*
 * Holds the main activity's app-level state: splash timing, screen navigation, logout, and the
 * response when the network comes back. At creation it fixes up the saved connect zone, restores a
 * dedicated server for premium roles, starts loading the server list and arms a timer that ends
 * the splash. It also registers an internet network callback and sets this view model as the
 * monitor's listener; onCleared removes both. logout clears the stored session and account state,
 * then pushes values and events to observers.
 */
package com.talrono.vpns.viewModel

import com.talrono.vpns.R
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.core.db.SatoshiDatabase
import com.talrono.vpns.core.entity.navigation.NavigationCommand
import com.talrono.vpns.core.helper.FCMHelper
import com.talrono.vpns.core.helper.XrayApi
import com.talrono.vpns.core.entity.model.TrafficModel
import com.talrono.vpns.core.network.logic.ConnectNodeLogic
import com.talrono.vpns.core.network.repository.DedicatedServerRepository
import com.talrono.vpns.core.network.repository.ServersRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.ProfileTariff
import com.talrono.vpns.enums.VpnState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BaseViewModel
import unnamed.ConnectivityMonitor
import unnamed.NetworkMonitor
import unnamed.NetworkStateCallback
import unnamed.CountriesUpdate
import unnamed.SingleLiveEvent
import unnamed.send as call
import zendesk.chat.Chat
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MainActivityViewModel(
    application: Application,
    fcmHelper: FCMHelper,
    private val serverRepository: ServersRepository,
    private val accountRepository: DedicatedServerRepository,
    private val networkMonitor: NetworkMonitor,
    val preferences: AppPreferences,
    val database: SatoshiDatabase,
    private val connect: ConnectivityMonitor,
    xrayApi: XrayApi,
) : BaseViewModel(application) {

    // ---------- Splash ----------
    @Volatile
    var splashFinished = false

    /**
     * Only logout and the splash fallback write this, both with the same value.
     */
    private val _splashState = MutableLiveData<Int>()

    /** The graph the activity's nav host shows once the splash has finished. */
    val splashScreenState: LiveData<Int> get() = _splashState

    /**
     * Called when the splash screen has exited: marks it finished and sets the graph, unless the
     * fallback in init has already done so.
     */
    fun loadContent() {
        synchronized(this) {
            splashFinished = true
            if (_splashState.value != R.navigation.main_graph) {
                _splashState.value = R.navigation.main_graph
            }
        }
    }


    // ---------- Screen Navigation ----------
    private val _screenState = MutableLiveData<Int>()

    /** A destination id the activity's NavController navigates to. */
    val screenState: LiveData<Int> get() = _screenState

    private val logoutTriggered = SingleLiveEvent<Unit>()

    var loggingOut = false

    // ---------- Debug ----------
    private val _debugMessage = MutableLiveData<String>()

    val vpnDebugMessage: LiveData<String> get() = _debugMessage

    /**
     * Fired by logout after the session is cleared, so observers can react to the VPN state.
     */
    val vpnStateEvent = SingleLiveEvent<Unit>()

    /**
     * Navigation commands for the activity's own NavController: fragments post their view models'
     * global directions here (FragmentEventHandler, BaseFragment).
     */
    val _navigationDialogLD = SingleLiveEvent<NavigationCommand>()

    fun logout() {
        // A dedicated-server zone needs a signed-in account, so it falls back to BEST_PERFORMANCE
        // with no mode. Any other zone is kept.
        if (preferences.latestConnectZone == "DEDICATED_SERVER") {
            preferences.latestConnectZone = "BEST_PERFORMANCE"
            preferences.latestConnectMode = null
        }
        // Session fields go back to their signed-out defaults: no tokens, profile or role, -1 for
        // the last connect time and 0 for the last ad time.
        preferences.apply {
            jwtAccessToken = null
            jwtRefreshToken = null
            profileUser = null
            role = null
            lastConnectedTimestamp = -1L
            isLimitTrafficReached = false
            lastTimeAdShowed = 0L
        }

        accountRepository.reset()

        viewModelScope.launch(Dispatchers.IO) {
            database.runInTransaction {
                database.clearAllTables()
            }
        }
        logoutTriggered.call()
        // Purchases.sharedInstance is only used once the SDK reports it is configured.
        if (Purchases.isConfigured) {
            Purchases.sharedInstance.logOut()
        }
        // providers() and pushNotificationsProvider() may return null, so the push token is
        // unregistered only when both exist.
        Chat.INSTANCE.resetIdentity()
        Chat.INSTANCE.providers()?.pushNotificationsProvider()?.unregisterPushToken()
        // This is the same value the splash fallback sets, so logging out also ends the splash.
        _splashState.value = R.navigation.main_graph
        vpnStateEvent.call()
        _screenState.value = R.id.loginFragment
    }


    // ---------- Errors ----------
    val errorEvent = SingleLiveEvent<Unit>()

    // ---------- VPN connection ----------
    private val _trafficState = MutableLiveData<TrafficModel?>()

    val trafficState: LiveData<TrafficModel?> get() = _trafficState

    private val _connectionState = MutableLiveData<Any?>()

    /** The VPN state the bound VpnStateService reports (MainActivity passes it to updateVpnState). */
    val connectionState: LiveData<Any?> get() = _connectionState

    fun updateVpnState(state: Any?) {
        _connectionState.value = state
    }

    val reconnectEvent = SingleLiveEvent<Unit>()
    val disconnectEvent = SingleLiveEvent<Unit>()

    /** Fired by the activity at launch for FREE and ADV tariffs; the activity answers with reconnect. */
    val reconnectConfigsEvent = SingleLiveEvent<Unit>()

    /** Fired by the activity when it was opened from a notification with openNotificationsTab. */
    val openNotificationsTabEvent = SingleLiveEvent<Unit>()

    /**
     * Does nothing unless the tunnel is connected; then it disconnects and fires reconnectEvent
     * 500 ms later.
     */
    fun reconnect() {
        if (_connectionState.value == VpnState.CONNECTED) {
            disconnectEvent.call()
            viewModelScope.launch(Dispatchers.IO) {
                delay(500L)
                reconnectEvent.call()
            }
        }
    }

    init {
        viewModelScope.launch {
            connect.flow.collect { state ->
                Timber.d("netConnectState -> $state")
            }
        }


        // This applies the same rule as logout: with no stored profile, a saved dedicated-server
        // zone cannot be used.
        if (preferences.profileUser == null &&
            preferences.latestConnectZone == "DEDICATED_SERVER"
        ) {
            preferences.latestConnectZone = "BEST_PERFORMANCE"
            preferences.latestConnectMode = null
        }

        // The existing dedicated server is restored, on the IO dispatcher, only for a PREMIUM
        // role.
        preferences.role?.let { role ->
            if (role.role == ProfileTariff.PREMIUM) {
                viewModelScope.launch(Dispatchers.IO) {
                    accountRepository.restoreExistingOnce()
                }
            }
        }

        // Fallback in case the splash screen never finishes
        viewModelScope.launch(Dispatchers.IO) {
            // After 2050 ms the splash is forced to finish if nothing else has finished it.
            delay(2050.toDuration(DurationUnit.MILLISECONDS))

            // This locks on the view model, while the volatile splashFinished flag makes a
            // completion from another thread visible here. The value check stops a second write.
            // This runs on an IO thread, where LiveData takes only postValue.
            synchronized(this@MainActivityViewModel) {
                if (!splashFinished && _splashState.value != R.navigation.main_graph) {
                    _splashState.postValue(R.navigation.main_graph)
                }
            }
        }

        fcmHelper.getFirebaseToken {
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The server list starts loading at startup. onNetworkConnected retries it when no
            // groups have loaded.
            serverRepository.loadServers(trigger = "startup")
        }

        _debugMessage.value = "release v:923 (3.5.023)"

        viewModelScope.launch {
            ConnectNodeLogic.events.collect { nodeId ->
                Timber.d("Connected to node ID: $nodeId")
            }
        }

        // Watch for the internet becoming available
        networkMonitor.networkCallback = NetworkStateCallback(networkMonitor)
        // Only networks offering internet capability trigger the callback.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        networkMonitor.connectivityManager.registerNetworkCallback(request, networkMonitor.networkCallback)
        // This lets the monitor call back into this view model. onCleared sets it back to null.
        networkMonitor.listener = this
    }

    override fun onCleared() {
        // The callback object registered in init is unregistered here.
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.networkCallback)
        networkMonitor.listener = null
    }

    fun onNetworkConnected() {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Passing null clears any process-wide network binding, so traffic follows the system
        // default network again.
        cm.bindProcessToNetwork(null)
        val countries = serverRepository.countriesFlow.updates.value
        // A reload runs when there is no value, when it is not Loaded, or when it is loaded
        // but has zero groups. A loaded list with at least one group is left alone.
        if (countries == null || countries !is CountriesUpdate.Loaded || countries.countries.groups.isEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                // The reload waits one second after the network becomes available.
                delay(1000)
                serverRepository.loadServers(trigger = "network_available")
            }
        }
        Timber.d("onNetworkConnected")
    }
}
