/*
 * Drives the main host screen's navigation chrome (profile icon, tariff menu item, premium menu
 * flag and profile badge) by pushing values into observable holders and one-shot events.
 * Construction starts collecting connectivity emissions, each of which re-runs onRefresh, and
 * fetches the user's country in the background. onSetup either copies the versions payload into
 * preferences and may navigate to an update prompt, or hands off to the bootstrap update check.
 * onRefresh first consumes any pending device-limit event, then reloads user data only when the
 * stored access token differs from the one last loaded, and ends by refreshing menu items.
 * loadUserData writes the fetched profile, role and traffic figures into preferences before
 * re-deriving menu and badge state.
 */
package com.talrono.vpns.viewModel.fragment

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.MenuEntity
import com.talrono.vpns.core.entity.model.SubscriptionPrices
import com.talrono.vpns.core.helper.NotificationHelper
import com.talrono.vpns.core.network.bootstrap.Bootstrap
import com.talrono.vpns.core.network.logic.PostAuthorizationSync
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.network.repository.VpnSatoshiRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.ProfileTariff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.AdvertisingChoiceState
import unnamed.BaseViewModel
import unnamed.ConnectivityMonitor
import androidx.lifecycle.MutableLiveData as MutableActivationGroup
import unnamed.NavigateToDestination
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.RoomTransactionHelper
import unnamed.SingleLiveEvent
import unnamed.UpdateAvailable
import unnamed.WhatNewStories
import unnamed.reset

class MainHostViewModel(
    application: Application,
    private val notificationHelper: NotificationHelper,
    private val appRepository: VpnSatoshiRepository,
    private val accountRepository: CachingAccountRepository,
    val preferences: AppPreferences,
    private val consentGate: RoomTransactionHelper,
    private val updatePolicy: ConnectivityMonitor,
    private val authSession: PostAuthorizationSync,
    private val bootstrapService: Bootstrap
) : BaseViewModel(application) {

    val badgeState = MutableActivationGroup<Pair<Int, String>>()
    val badgeVisibility = MutableActivationGroup<Int>()
    val notificationEvent = SingleLiveEvent<Any?>(1)
    val menuEntityState = MutableActivationGroup<Pair<Int, MenuEntity>>()
    val refreshEvent = SingleLiveEvent<Any?>(1)
    val loadingEvent2 = SingleLiveEvent<Any?>(1)
    val advertisingChoiceEvent = SingleLiveEvent<Any?>(1)
    /**
     * The onboarding's end (OnboardingFragment posts its next/skip event here).
     */
    val startEvent = SingleLiveEvent<Any?>(1)
    /**
     * Access token for which user data was last loaded successfully; onRefresh compares it with
     * the stored token to choose between a full reload and a badge-only update, and clearing it
     * forces the next refresh to reload.
     */
    private var cachedJwtToken: String? = null
    val premiumMenuState = MutableActivationGroup<Pair<Int, Boolean>>()
    private var pendingSync = false
    val profileIconState = MutableActivationGroup<Int>()

    /**
     * Writes only on a change, so observers are not notified again for the same icon; a null
     * current value is always replaced.
     */
    fun setProfileIcon(iconResId: Int) {
        val currentIcon = profileIconState.getValue()
        if (currentIcon == null || currentIcon != iconResId) {
            profileIconState.setValue(iconResId)
        }
    }

    /**
     * A user counts as premium if either the tariff check or the stored profile flag says so;
     * premium maps to the subscription destination, everyone else to tariffs.
     */
    fun updateProfileIcon() {
        val isPremium = hasTariff(preferences, ProfileTariff.PREMIUM) || preferences.profileUser?.isPremium == true
        val iconRes = if (isPremium) R.id.subscriptionFragment else R.id.tariffsFragment
        setProfileIcon(iconRes)
    }

    /**
     * Drops the icon once the tab host has taken it as its start destination, so the next
     * setProfileIcon writes (and is seen) again even with the same id.
     */
    fun removeProfileIcon() {
        profileIconState.value = null
    }

    init {
        viewModelScope.launch {
            // Every connectivity emission runs a full onRefresh, so the refresh path must tolerate
            // being repeated.
            updatePolicy.flow.collect {
                onRefresh()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // A failure is ignored and userCountry keeps whatever value it already had.
            when (val result = accountRepository.usersCountry()) {
                is NetworkSuccess  -> {
                    preferences.userCountry = result.data.countryCode
                }
                is NetworkFailure -> {}
            }
        }
    }

    override fun onSetup() {
        if (!updatePolicy.isRequiredUpdateCheckPending()) {
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = appRepository.getVersions()) {
                    is NetworkSuccess -> {
                        try {
                            val versions = result.data
                            with(preferences) {
                                referralBaseUrl = versions.baseReferralUrl
                                m1Points = versions.m1Points
                                m6Points = versions.m6Points
                                m12Points = versions.m12Points
                                pointsBonus = versions.pointsBonus
                                // Stored prices are replaced only when createOrNull yields a
                                // value; otherwise the previous prices stay.
                                SubscriptionPrices.createOrNull(
                                    versions.m1Price,
                                    versions.m6Price,
                                    versions.m12Price
                                )?.let { subscriptionPrices = it }
                                blockedSites = versions.blockedSites
                                sharedLinks = versions.sharedLinks
                            }
                            // Rechecked after the request returns, so no update prompt is raised
                            // if the policy changed while the call was in flight.
                            if (!updatePolicy.isRequiredUpdateCheckPending()) {
                                // A non-numeric build throws inside the try and is only logged;
                                // the preference writes above have already happened and remain.
                                if (versions.build.toInt() > 923) {
                                    navigateTo(
                                        UpdateAvailable(
                                            versions.url,
                                            versions.isUpdateRequired
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                    is NetworkFailure -> handleError(result.body to result.error)
                }
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                bootstrapService.checkRequiredUpdateStatus()
            }
        }
    }

    override fun onRefresh() {
        // A pending device-limit event is consumed once and only honoured for the signed-in user it belongs to
        val deviceLimit = synchronized(authSession) {
            var pending = authSession.deviceLimit
            authSession.deviceLimit = null
            if (pending != null &&
                (pending.first != authSession.preferences.profileUser?.id ||
                    authSession.preferences.jwtAccessToken.isNullOrBlank())
            ) {
                pending = null
            }
            pending?.second
        }
        // A device-limit hit ends this refresh: the plan fragment is selected and navigation goes
        // to the destination, with no user reload or menu update on this pass.
        if (deviceLimit != null) {
            refreshEvent.setValue(R.id.planFragment)
            navigateTo(NavigateToDestination(deviceLimit))
            return
        }
        if (preferences.profileUser != null) {
            if (!preferences.isWhatNewChecked) {
                // The flag is set before the request, so the what's-new fetch is attempted at most
                // once even when it fails.
                preferences.isWhatNewChecked = true
                showLoading()
                viewModelScope.launch(Dispatchers.IO) {
                    when (val result = appRepository.remoteSource.getWhatsNew()) {
                        is NetworkSuccess  -> {
                            hideLoading()
                            val response = result.data
                            // An empty list still hides loading but navigates nowhere.
                            if (response.newsList.isNotEmpty()) {
                                val array = response.newsList.toTypedArray()
                                navigateTo(WhatNewStories(array))
                            }
                        }
                        is NetworkFailure -> hideLoading()
                    }
                }
            }
            // A token that differs from the last loaded one triggers a full reload; an unchanged
            // token only recomputes the badge from the cached profile.
            if (cachedJwtToken != preferences.jwtAccessToken) {
                loadUserData(refreshSupport = false)
            } else {
                updateBadge()
            }
        } else {
            // Clearing on sign-out means any token present after the next sign-in differs and
            // triggers a reload.
            cachedJwtToken = null
        }
        updateMenuItems()
    }

    fun updateBadge() {
        // The bottom bar's account item (R.id.profileFragment is no item of the bar).
        val destinationId = R.id.menuAccount
        // Starts from the unread count, or 0 without a profile, and adds one when premiumOnDevice
        // is set and the reviewed marker is blank; 5 unread plus an unreviewed premium device
        // gives 6.
        var count = preferences.profileUser?.run { unreadNotificationsCount } ?: 0
        val reviewedPremium = preferences.reviewedPremiumOnDevice
        if (reviewedPremium.isNullOrBlank() ||
            preferences.reviewedPremiumOnDevice.isNullOrBlank() ||
            preferences.reviewedPremiumOnDevice != preferences.reviewedPremiumOnDevice
        ) {
            if (preferences.profileUser?.premiumOnDevice != null) {
                count++
            }
        }
        if (count > 0) {
            // Caps the label: 120 shows "99+", 42 shows "42".
            val displayValue = if (count > 99) "99+" else count.toString()
            // Values are posted because this method is also called from the IO coroutine in
            // loadUserData.
            badgeState.postValue(destinationId to displayValue)
            notificationHelper.showBadgeNotification(count)
        } else {
            // With nothing to show, only the destination id is emitted, and the system badge
            // notification is hidden as well.
            badgeVisibility.postValue(destinationId)
            notificationHelper.hideBadgeNotification()
        }
    }

    fun updateMenuItems() {
        updateProfileIcon()
        val isPremium = hasTariff(preferences, ProfileTariff.PREMIUM) || preferences.profileUser?.isPremium == true
        val subscriptionTitle = if (isPremium) R.string.subscription else R.string.tariff_plans
        val menuIconRes = if (isPremium) R.drawable.ic_subscription else R.drawable.ic_menu_tariff
        // Title and icon switch together with premium state, so the tariff item never mixes a
        // subscription title with a tariff icon.
        menuEntityState.setValue(
            1 to MenuEntity(
                itemId = R.id.menu_tariff,
                order = 1,
                titleRes = subscriptionTitle,
                icon = menuIconRes,
            ),
        )
        premiumMenuState.setValue(R.id.menu_premium to isPremium)
    }

    fun loadUserData(refreshSupport: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // runInTransaction is awaited in this coroutine before the account request is issued.
            consentGate.runInTransaction()
            when (val result = accountRepository.getUserCached(refreshSupport)) {
                is NetworkSuccess  -> {
                    with(preferences) {
                        val user = result.data
                        profileUser = user.userModel
                        role = user.userModel?.role
                        // Captured only after the profile is stored, so a later onRefresh with the
                        // same token takes the badge-only path.
                        cachedJwtToken = jwtAccessToken
                        // updateMenuItems is run on the main dispatcher, while updateBadge, which
                        // posts its values, is called here on IO.
                        withContext(Dispatchers.Main) {
                            updateMenuItems()
                        }
                        updateBadge()
                        user.userModel?.role?.let { roleModel ->
                            this@with.role = roleModel
                            // kiloBytes is scaled to bytes, so 2048 becomes 2,097,152, and the
                            // stored buffer is added before the counter is set; a null difference
                            // stores 0.
                            val bytes = roleModel.kiloBytes * 1024L
                            Timber.d("Traffic got in main traff = $bytes buffer pref = $collectTrafficBuffer")
                            deviceTotalTrafficCount.writeInPreference(bytes + collectTrafficBuffer)
                            refreshFreeTrafficLeft = roleModel.difference ?: 0L
                        }
                        // ADV and FREE follow the user's own advertising flag, PREMIUM always
                        // emits an enabled state, and any other role emits nothing.
                        when (role?.role) {
                            ProfileTariff.ADV, ProfileTariff.FREE -> advertisingChoiceEvent.postValue(
                                AdvertisingChoiceState(profileUser?.isAdvertisingChoiceEnabled() == true)
                            )
                            ProfileTariff.PREMIUM -> advertisingChoiceEvent.postValue(AdvertisingChoiceState(true))
                            else -> Unit
                        }
                    }
                    // Reset only after a successful load.
                    loadingEvent2.reset()
                }
                is NetworkFailure -> {
                    // Clearing makes the next onRefresh retry the load even if the token has not
                    // changed.
                    cachedJwtToken = null
                    handleError(result.body to result.error)
                }
            }
        }
    }

    fun sendAdvertiseRequest() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = accountRepository.addAdvertising()) {
                is NetworkSuccess  -> {
                    consentGate.runInTransaction()
                    // loadUserData starts its own coroutine and returns at once, so loading is
                    // hidden before the reload actually finishes.
                    loadUserData(refreshSupport = true)
                    hideLoading()
                }
                is NetworkFailure -> handleError(result.body to result.error)
            }
        }
    }
}
