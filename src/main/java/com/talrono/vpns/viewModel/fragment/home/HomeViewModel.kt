/*
 * Backs the home screen of a VPN client by turning stored preferences, server lists and traffic
 * counts into observable holders and one-shot events for the view. The constructor registers two
 * forever-observers and a traffic listener, and release() must be called to undo all of them.
 * Server choice flows from freeCountryList or premiumCountryList through connectToSelectedZone,
 * which writes the chosen server back into preferences and refreshes the flag display. A connect
 * request goes through connectVpn, which checks profile, zone and launcher, then either asks the
 * system for VPN consent or emits pendingConnectEvent directly.
 */
package com.talrono.vpns.viewModel.fragment.home

import android.app.Application
import android.content.ActivityNotFoundException
import android.net.VpnService

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.murgupluoglu.flagkit.FlagKit
import com.talrono.vpns.R
import androidx.navigation.ActionOnlyNavDirections
import com.talrono.vpns.core.advertise.AdvertiseManager
import com.talrono.vpns.core.entity.model.CoachMarkAction
import com.talrono.vpns.core.entity.model.CoachMarkSpec
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse
import com.talrono.vpns.core.network.repository.DedicatedServerRepository
import com.talrono.vpns.core.network.repository.ServersRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.ConnectionButtonState
import com.talrono.vpns.enums.ProfileTariff
import com.talrono.vpns.enums.VpnState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import androidx.activity.result.ActivityResultLauncher as AbstractEventHandler
import android.content.Intent
import androidx.lifecycle.asLiveData
import unnamed.AppServiceProvider
import unnamed.BaseViewModel
import unnamed.CountryNames
import unnamed.EventTrigger
import unnamed.HomeViewAction
import unnamed.HomeViewCallback
import unnamed.HomeViewObserver
import androidx.lifecycle.MutableLiveData as LiveDataHolder
import unnamed.ConnectivityMonitor as NetworkMonitor
import com.talrono.vpns.core.utils.IntentUtils as NewsThreadRepository
import unnamed.ProfileDirection
import unnamed.NetworkErrorEvent
import unnamed.SingleLiveEvent
import com.talrono.vpns.core.network.traffic.TrafficManagement as TrafficCounter

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import kotlin.Pair

/**
 * authRepository supplies the country list and is asked to reload it; serverRepository is only
 * used for the dedicated server; trafficObserver feeds the traffic count and calls back through
 * its listener.
 */
class HomeViewModel(
    application: Application,
    val authRepository: ServersRepository,
    val serverRepository: DedicatedServerRepository,
    val trafficObserver: TrafficCounter,
    val adManager: AdvertiseManager,
    val preferences: AppPreferences,
    val vpnManager: NewsThreadRepository,
    val networkState: NetworkMonitor,
    appServiceProvider: AppServiceProvider
) : BaseViewModel(application) {

    // Коллекция для входящих без ускорения стран
    val freeCountryList: MutableList<CountryModesResponse.Country> =
        Collections.synchronizedList(ArrayList())

    // Коллекция для входящих c ускорением стран
    val premiumCountryList: MutableList<CountryModesResponse.Country> =
        Collections.synchronizedList(ArrayList())

    // Лаунчер разрешений
    var vpnPermissionLauncher: AbstractEventHandler<Intent>? = null

    // Ожидающий разрешения флаг запуска
    var pendingPremiumFlag: Boolean? = null

    val noticeEvent = SingleLiveEvent<Int>(1.toByte())

    val errorEvent = SingleLiveEvent<Int>(1.toByte())

    val serverFlagData = LiveDataHolder<Pair<Int, String>?>()

    val buttonStateData = LiveDataHolder<ConnectionButtonState>(ConnectionButtonState.READY_FOR_CONNECTION)

    val reconnectEvent = SingleLiveEvent<Any>(1.toByte())

    val disconnectEvent = SingleLiveEvent<Any>(1.toByte())

    /**
     * Carries the zone code and the flag passed to connectVpn when no system consent is needed, so
     * the view can start the tunnel itself.
     */
    val pendingConnectEvent = SingleLiveEvent<Pair<String?, Boolean?>>(1.toByte())

    val connectionStatusData = LiveDataHolder<String?>()

    val loginPromptEvent = SingleLiveEvent<Any>(1.toByte())

    val trafficLimitEvent = SingleLiveEvent<Any>(1.toByte())

    val profileMissingEvent = SingleLiveEvent<Any>(1.toByte())

    val autoConnectEvent = SingleLiveEvent<Any>(1.toByte())

    val serverSelectEvent = SingleLiveEvent<Any>(1.toByte())

    /**
     * Set to true by checkTrafficLimit, and only for roles other than FREE and ADV.
     */
    val trafficLimitReachedEvent = SingleLiveEvent<Boolean>(1.toByte())

    val vpnSwitchData = LiveDataHolder<Boolean>()

    val statusMessageData = LiveDataHolder<String?>()

    val profileImageData = LiveDataHolder<String>()

    val profileImageEmptyData = LiveDataHolder<Boolean>()

    val profileNameData = LiveDataHolder<String>()

    val profileEmailData = LiveDataHolder<String>()

    val isProfileMissingData = LiveDataHolder<Boolean>()

    val hasEmailData = LiveDataHolder<Boolean>()

    val isPremiumData = LiveDataHolder<Boolean>()

    val hasNameData = LiveDataHolder<Boolean>()

    val trafficStatusTextData = LiveDataHolder<String>()

    val coachMarkEvent = SingleLiveEvent<CoachMarkSpec>(1.toByte())

    val limitWarningData = LiveDataHolder<Boolean>()

    val trafficCanUseData = LiveDataHolder<Boolean>()

    val trafficMessageData = LiveDataHolder<String?>()

    val reconnectFailedEvent = SingleLiveEvent<Any>(1.toByte())

    val adsEnabledData = LiveDataHolder<Boolean>()

    /**
     * The country list the repository publishes, as LiveData so repositoryObserver can observe it
     * forever.
     */
    val serversData = authRepository.countriesFlow.updates.asLiveData()

    val settingsObserver = HomeViewCallback(this, 28.toByte())

    val repositoryObserver = HomeViewObserver(this, 0.toByte())

    val authTypeObserver = HomeViewObserver(this, 1.toByte())

    /**
     * Read by reconnect together with vpnState; onServiceStateChanges writes both.
     */
    var buttonState = ConnectionButtonState.READY_FOR_CONNECTION

    var vpnState = VpnState.DISABLED

    /**
     * True only while disconnectInternal is firing disconnectEvent, so code reacting to that event
     * can tell this disconnect apart from one the user asked for.
     */
    var isInternalDisconnect = false

    init {
        // The coach mark is queued only while isCountrySelectFirstTime is set; clearing that flag
        // is left to the OK and skip actions.
        preferences.takeIf { it.isCountrySelectFirstTime }?.let {
            val title = getResources().getString(R.string.server_info_title)
            val description = appServiceProvider.buildColoredText(
                getResources().getString(R.string.server_info_description),
                    getResources().getString(R.string.color_primary)
            )
            coachMarkEvent.setValue(
                CoachMarkSpec(
                    title = title,
                    description = description,
                    primaryAction = CoachMarkAction(
                        getResources().getString(R.string.coachmark_ok),
                        HomeViewAction(this, 1.toByte())
                    ),
                    secondaryAction = CoachMarkAction(
                        getResources().getString(R.string.coachmark_skip),
                        HomeViewAction(this, 2.toByte())
                    ),
                    dismissOnOutsideClick = true
                )
            )
        }
        // observeForever is not tied to any lifecycle, so these registrations stay active until
        // release() removes them.
        serversData.observeForever(repositoryObserver)
        preferences.currentAuthType.observeForever(authTypeObserver)
        trafficObserver.whenTrafficEnd = HomeViewAction(this, 0.toByte())
    }

    /**
     * Pushes the stored user into the profile holders: an empty or missing image fires
     * profileImageEmptyData, and a null or empty name or email sets the matching has-flag to false
     * while leaving the old text in place. With no user at all, every flag is cleared and the name
     * is reset to an empty string.
     */
    fun refreshProfile() {
        preferences.profileUser?.let { user ->
            user.image?.takeIf(String::isNotEmpty)?.also {
                profileImageData.setValue(it)
            } ?: run {
                profileImageEmptyData.setValue(true)
            }
            user.name.takeIf { !it.isNullOrEmpty() }?.also {
                profileNameData.setValue(user.name.toString())
                hasNameData.setValue(true)
            } ?: run {
                hasNameData.setValue(false)
            }
            user.email.takeIf { !it.isNullOrEmpty() }?.also {
                profileEmailData.setValue(user.email.toString())
                hasEmailData.setValue(true)
            } ?: run {
                hasEmailData.setValue(false)
            }
            isProfileMissingData.setValue(false)
        } ?: run {
            profileImageEmptyData.setValue(true)
            isProfileMissingData.setValue(true)
            hasEmailData.setValue(false)
            hasNameData.setValue(false)
            profileNameData.setValue("")
        }
        // Premium is true when the PREMIUM tariff is held, otherwise it falls back to the user's
        // own isPremium flag, and to false when there is no user.
        isPremiumData.setValue(
            when {
                BaseViewModel.hasTariff(preferences, ProfileTariff.PREMIUM) -> true
                else -> preferences.profileUser?.isPremium ?: false
            }
        )
        // Re-feeds the stored device total so the traffic text is redrawn; the cast requires that
        // value to be a non-null Number.
        trafficObserver.onDuringAppTrafficChange(
            (preferences
                .deviceTotalTrafficCount.getValue() as Number).toLong()
        )
    }

    /** The upgrade button: the subscription dialog. */
    fun onUpgradeButtonClick() {
        navigateTo(ActionOnlyNavDirections(R.id.action_homeFragment_to_subscriptionDialog))
    }

    /** The drawer's referral row: the referral screen (points, invite link, plans for points). */
    fun onReferralClick() {
        navigateTo(ActionOnlyNavDirections(R.id.action_homeFragment_to_referralFragment))
    }

    /**
     * Navigates to the profile only when a user is stored; otherwise profileMissingEvent fires.
     */
    fun checkProfileAndNavigate() {
        preferences.profileUser?.also {
            navigateTo(ProfileDirection())
        } ?: run {
            EventTrigger.fire(profileMissingEvent)
            EventTrigger.fire(loginPromptEvent)
        }
    }

    /**
     * Does nothing unless the tunnel is connected; when the button also shows CONNECTED, it
     * disconnects first and fires reconnectEvent later.
     */
    fun reconnect() {
        if (vpnState == VpnState.CONNECTED) {
            if (buttonState == ConnectionButtonState.CONNECTED) {
                disconnectInternal()
                // The 500 ms delay runs in a coroutine, so disconnectEvent and reconnectEvent
                // reach observers separately instead of in the same call.
                viewModelScope.launch(Dispatchers.IO) {
                    delay(500L)
                    EventTrigger.fire(reconnectEvent)
                }
            } else {
                EventTrigger.fire(reconnectFailedEvent)
            }
        }
    }

    /**
     * Refreshes the local profile, traffic and ads state right away, and reloads servers in the
     * background under the "authorization" tag.
     */
    fun refreshAfterAuthentication() {
        refreshProfile()
        updateTrafficStatus()
        updateAdsState()
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.loadServers("authorization")
        }
    }

    /**
     * A dedicated-server zone skips the country lists entirely and only updates the display.
     */
    fun connectToSelectedZone() {
        if (preferences.latestConnectZone == "DEDICATED_SERVER") {
            updateServerDisplay("DEDICATED_SERVER")
            return
        }
        // The PREMIUM tariff or a premium user selects premiumCountryList; everyone else gets
        // freeCountryList.
        val list = if (BaseViewModel.hasTariff(preferences, ProfileTariff.PREMIUM)) {
            premiumCountryList
        } else {
            val isPrem = preferences.profileUser?.isPremium ?: false
            if (isPrem) premiumCountryList else freeCountryList
        }
        // Iterating a Collections.synchronizedList needs the caller to hold the list's own lock,
        // which this block does for every scan below; an empty list leaves preferences and the
        // display untouched.
        synchronized(list) {
            if (list.isNotEmpty()) {
                var firstCode: String?
                if (preferences.latestConnectZone != null) {
                    val matches = ArrayList<CountryModesResponse.Country>()
                    for (c in list) {
                        if (c.countryCode == preferences.latestConnectZone) matches.add(c)
                    }
                    if (matches.isNotEmpty()) {
                        firstCode = matches.first().countryCode
                    } else {
                        firstCode = list.first().countryCode
                        preferences.latestConnectZone = firstCode
                    }
                } else {
                    firstCode = list.first().countryCode
                    preferences.latestConnectZone = firstCode
                }
                val reqCountry = preferences.latestConnectZone
                val reqMode = preferences.latestConnectMode
                val storedRaw = preferences.currentServer
                // The stored server is reused only if it matches the requested country and, when a
                // mode is saved, that mode too.
                val storedRemoteData: CountryModesResponse.Country? = if (storedRaw != null && storedRaw.countryCode == reqCountry && (reqMode == null || storedRaw.mode == reqMode)) storedRaw else null
                // Fallback order: an exact match on country, mode and premium flag, then any entry
                // for the requested country and mode, then the first entry. Example: stored
                // DE/mode A is absent but DE/mode B exists with no saved mode, so DE/mode B is
                // chosen.
                val chosen: CountryModesResponse.Country = if (storedRemoteData != null) {
                    list.firstOrNull { c ->
                        c.countryCode == storedRemoteData.countryCode &&
                                c.mode == storedRemoteData.mode &&
                                c.isPremium == storedRemoteData.isPremium
                    } ?: list.firstOrNull { c ->
                        c.countryCode == reqCountry && (reqMode == null || c.mode == reqMode)
                    } ?: list.first()
                } else {
                    list.firstOrNull { c ->
                        c.countryCode == reqCountry && (reqMode == null || c.mode == reqMode)
                    } ?: list.first()
                }
                val resolved = chosen
                preferences.currentServer = resolved
                preferences.latestConnectZone = resolved.countryCode
                preferences.latestConnectMode = resolved.mode
                // The flag is drawn from firstCode, the zone settled above, not from the resolved
                // server.
                updateServerDisplay(firstCode)
            }
        }
    }

    /**
     * Server loading runs on IO, while the profile, traffic and ads holders are updated on the
     * calling thread.
     */
    override fun onRefresh() {
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.loadServers("home")
            // The dedicated server is fetched only when that zone was last used and the role is
            // PREMIUM.
            if (preferences.latestConnectZone == "DEDICATED_SERVER" && preferences.role?.role == ProfileTariff.PREMIUM) {
                serverRepository.obtain(false)
            }
        }
        refreshProfile()
        updateTrafficStatus()
        updateAdsState()
        updateAdsState()
    }

    /**
     * Ads show only for a non-premium user whose tariff is FREE or ADV; a null role or no user
     * gives false.
     */
    fun updateAdsState() {
        val tariff = preferences.role?.role
        val shouldShow = !(preferences.profileUser?.isPremium ?: false) &&
                (tariff == ProfileTariff.FREE || tariff == ProfileTariff.ADV)
        // Returning early when the held value already matches avoids calling preload again for an
        // unchanged state.
        if (adsEnabledData.getValue() == shouldShow) return
        if (shouldShow) adManager.preload()
        adsEnabledData.setValue(shouldShow)
    }

    /**
     * With no user only trafficMessageData is cleared; with a user but no role nothing changes.
     */
    fun updateTrafficStatus() {
        val user = preferences.profileUser
        if (user == null) {
            trafficMessageData.setValue(null)
            return
        }
        val role = preferences.role?.role ?: return
        // The premium path also clears the stored limit flag, so a later checkTrafficLimit call
        // will not fire.
        if (role == ProfileTariff.PREMIUM || preferences.profileUser?.isPremium == true) {
            trafficStatusTextData.setValue(getResources().getString(R.string.home_traffic_available))
            preferences.isLimitTrafficReached = false
            limitWarningData.setValue(false)
            trafficCanUseData.setValue(true)
            trafficMessageData.setValue(getResources().getString(R.string.traffic_low_warning))
            return
        }
        // Branches follow the tariff's ordinal
        when (role.ordinal) {
            // These branches depend on the declaration order of ProfileTariff, so adding or
            // reordering its constants changes which branch runs.
            1 -> {
                trafficStatusTextData.setValue(getResources().getString(R.string.home_traffic_unavailable))
                limitWarningData.setValue(false)
                checkTrafficLimit()
                trafficCanUseData.setValue(false)
                trafficMessageData.setValue(null)
            }
            // Unlike ordinals 1, 4, 5, 9 and the default, these cases do not call
            // checkTrafficLimit.
            2, 3, 6, 7, 10 -> {
                trafficStatusTextData.setValue(getResources().getString(R.string.home_traffic_unavailable))
                limitWarningData.setValue(false)
                trafficCanUseData.setValue(false)
                trafficMessageData.setValue(null)
            }
            4 -> {
                trafficStatusTextData.setValue(getResources().getString(R.string.home_traffic_unavailable))
                limitWarningData.setValue(false)
                checkTrafficLimit()
                trafficCanUseData.setValue(false)
                trafficMessageData.setValue(null)
            }
            5 -> {
                trafficStatusTextData.setValue(getResources().getString(R.string.home_traffic_unavailable))
                limitWarningData.setValue(false)
                checkTrafficLimit()
                trafficCanUseData.setValue(false)
                trafficMessageData.setValue(null)
            }
            8 -> {
                trafficStatusTextData.setValue(getResources().getString(R.string.home_traffic_unavailable))
                limitWarningData.setValue(false)
                trafficCanUseData.setValue(false)
                trafficMessageData.setValue(null)
            }
            9 -> {
                trafficStatusTextData.setValue(getResources().getString(R.string.home_traffic_unavailable))
                limitWarningData.setValue(false)
                checkTrafficLimit()
                trafficCanUseData.setValue(false)
                trafficMessageData.setValue(null)
                // Ordinal 9 is the only branch that also shows the finished-traffic message.
                showMessage(getResources().getString(R.string.finished_traffic_message))
            }
            else -> {
                trafficStatusTextData.setValue(getResources().getString(R.string.home_traffic_unavailable))
                limitWarningData.setValue(false)
                checkTrafficLimit()
                trafficCanUseData.setValue(false)
                trafficMessageData.setValue(null)
            }
        }
    }

    /**
     * The checks run in a fixed order (profile, zone, launcher), and each failure reports one
     * error and stops before VpnService.prepare is called.
     */
    fun connectVpn(activity: FragmentActivity, f0: Boolean?) {
            if (preferences.profileUser == null) {
                EventTrigger.fire(profileMissingEvent)
                EventTrigger.fire(loginPromptEvent)
                return
            }
            if (preferences.latestConnectZone.isNullOrEmpty()) {
                showMessage(getResources().getString(R.string.error_empty_select_country))
                return
            }
            if (vpnPermissionLauncher == null) {
                showMessage(getResources().getString(R.string.error_internal_exception))
                return
            }

            // VpnService.prepare returns an Intent when the user must still grant consent, and
            // null when this app is already prepared.
            val intent = try {
                VpnService.prepare(activity)
            } catch (e: IllegalStateException) {
                showMessage(getResources().getString(R.string.error_prepare_vpn_service_unexpected))
                return
            } catch (e: NullPointerException) {
                showMessage(getResources().getString(R.string.error_prepare_vpn_service_null))
                return
            }

            // f0 is stored in pendingPremiumFlag before launching the consent screen, and it is
            // cleared on the direct path where it travels inside pendingConnectEvent instead.
            if (intent != null) {
                try {
                    pendingPremiumFlag = f0
                    vpnPermissionLauncher?.launch(intent, null)
                } catch (e: ActivityNotFoundException) {
                    showMessage(getResources().getString(R.string.error_prepare_vpn_service_null))
                }
            } else {
                preferences.latestConnectZone?.let {
                    pendingConnectEvent.setValue(it to f0)
                }
                pendingPremiumFlag = null
            }
    }

    /**
     * Only acts while the tunnel is connected, and disconnectEvent fires only when networkState
     * reports a connection.
     */
    fun disconnectInternal() {
        if (vpnState == VpnState.CONNECTED) {
            isInternalDisconnect = true
            if (!networkState.isOffline()) {
                EventTrigger.fire(disconnectEvent)
            }
            isInternalDisconnect = false
        }
    }

    /**
     * The connection button's tap: a connected tunnel is stopped (disconnectEvent), any other
     * state goes through connectVpn's checks.
     */
    fun connectionButtonClick(activity: FragmentActivity) {
        if (vpnState == VpnState.CONNECTED) {
            EventTrigger.fire(disconnectEvent)
        } else {
            connectVpn(activity, null)
        }
    }

    /**
     * Takes the state VpnStateService posts: DISABLED and DISCONNECTED show the button ready to
     * connect, CONNECTING and CONNECTED their own looks. A repeated state changes nothing.
     */
    fun onServiceStateChanges(state: VpnState) {
        if (vpnState == state) return
        vpnState = state
        buttonState = when (state) {
            VpnState.CONNECTED -> ConnectionButtonState.CONNECTED
            VpnState.CONNECTING -> ConnectionButtonState.CONNECTING
            VpnState.DISABLED, VpnState.DISCONNECTED -> ConnectionButtonState.READY_FOR_CONNECTION
        }
        if (buttonStateData.value != buttonState) {
            buttonStateData.setValue(buttonState)
        }
    }

    /**
     * A speed round of the tunnel ended (BaseVpnSatoshiService.notifySpeed): the traffic bar is
     * drawn again from the stored device total, as refreshProfile does.
     */
    fun changeSpeedData() {
        trafficObserver.onDuringAppTrafficChange(preferences.deviceTotalTrafficCount.value)
    }

    /**
     * A network error of the tunnel service's job (the node refused, no traffic left, ...) is shown
     * as any request error is.
     */
    fun onServiceJobStateChanges(event: NetworkErrorEvent) {
        handleError(Pair(event.error, event.throwable))
    }

    /**
     * Maps a zone to a flag and label pair: the two special zone names use fixed flags and string
     * resources, and any other code goes through CountryNames.
     */
    fun updateServerDisplay(region: String?) {
        when {
            region == "BEST_PERFORMANCE" -> serverFlagData.setValue(
                FLAG_ALL_SERVERS to getResources().getString(R.string.choice_all_servers)
            )
            region == "DEDICATED_SERVER" -> serverFlagData.setValue(
                FLAG_DEDICATED_SERVER to getResources().getString(R.string.choice_dedicated_server)
            )
            else -> {
                // region must be non-null in this branch or the !! throws; a normalized "ADV" code
                // uses FLAG_ADV instead of a FlagKit lookup.
                val name = if (CountryNames.normalizeCode(region!!) == "ADV") FLAG_ADV
                else FlagKit.getResId(CountryNames.normalizeCode(region))
                serverFlagData.setValue(
                    name to CountryNames.displayName(getResources(), region, Locale.getDefault())
                )
            }
        }
    }

    /**
     * Acts only when the stored limit flag is set and a user exists.
     */
    fun checkTrafficLimit() {
        if (preferences.isLimitTrafficReached && preferences.profileUser != null) {
            val role = preferences.role?.role
            // With a known role, FREE and ADV get no event and other roles get
            // trafficLimitReachedEvent; only a null role reaches trafficLimitEvent.
            if (role != null) {
                if (role != ProfileTariff.FREE && role != ProfileTariff.ADV) {
                    trafficLimitReachedEvent.setValue(true)
                }
                return
            }
            EventTrigger.fire(trafficLimitEvent)
        }
    }

    /**
     * Undoes the registrations made in init and detaches the traffic counter's own observer and
     * listener, so none of these callbacks keep a reference to this view model.
     */
    override fun onCleared() {
        serversData.removeObserver(repositoryObserver)
        preferences.currentAuthType.removeObserver(authTypeObserver)
        preferences.deviceTotalTrafficCount.removeObserver(trafficObserver.trafficObserver)
        trafficObserver.whenTrafficEnd = {}
    }

    companion object {
        /**
         * Passed as the first element of serverFlagData pairs in place of a FlagKit lookup result.
         */
        private val FLAG_DEDICATED_SERVER = R.drawable.ic_flag_dedicated_server
        private val FLAG_ALL_SERVERS = R.drawable.ic_flag_all_servers
        private val FLAG_ADV = R.drawable.ic_flag_adv
    }
}
