/*
 * Drives an account screen by turning the cached profile user and role in AppPreferences into
 * LiveData for name, email, avatar and a list of profile recycler items, and by refreshing them
 * from the network. updateSubscriptionState computes the subscription card into the shared
 * subscriptionState field. rebuildItems then puts that card, the user info item and the device
 * list into itemsLiveData, so the card is current only when the update runs before the rebuild.
 * For RevenueCat subscriptions, store prices are fetched once from the offerings and the card is
 * recomputed when they arrive. A confirmed delete-account answer calls the API and fires
 * deleteSuccessEvent.
 */
package com.talrono.vpns.viewModel.fragment.account

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.AccountDeviceModel
import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.PaymentMethod
import com.talrono.vpns.enums.ProfileTariff
import com.talrono.vpns.enums.SubscriptionType
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.AccountArgs
import unnamed.AppServiceProvider
import unnamed.BaseViewModel
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.PurchasesRepository
import unnamed.ResourceProvider
import unnamed.SingleLiveEvent
import unnamed.reset

class AccountViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val repository: CachingAccountRepository,
    private val preferences: AppPreferences,
    private val formatter: ResourceProvider,
    private val trafficHelper: AppServiceProvider,
    private val purchasesRepository: PurchasesRepository
) : BaseViewModel(application) {
    /**
     * When the key is absent the flag defaults to false; when it is present but holds null,
     * construction throws IllegalArgumentException.
     */
    val args = AccountArgs(
        if (savedStateHandle.contains("isBackButtonAvailable")) {
            savedStateHandle.get<Boolean>("isBackButtonAvailable")
                ?: throw IllegalArgumentException("Argument \"isBackButtonAvailable\" of type boolean does not support null values")
        } else {
            false
        }
    )

    val itemsLiveData: MutableLiveData<List<ProfileRecyclerItem>?> =
        MutableLiveData<List<ProfileRecyclerItem>?>()
    val nameLiveData: MutableLiveData<String> = MutableLiveData<String>()
    val emailLiveData: MutableLiveData<String> = MutableLiveData<String>()
    val imageLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    val placeholderLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val nameVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val emailVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val scrollTopEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val deleteSuccessEvent: SingleLiveEvent<Unit?> = SingleLiveEvent<Unit?>()

    val backButtonVisibleLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    val hasYookassaLiveData = MutableLiveData<Boolean>()

    // items

    val items = mutableListOf<ProfileRecyclerItem>()

    /**
     * Written by updateSubscriptionState and read by rebuildItems. It is null until the first
     * update, so the rebuild run from init adds no card.
     */
    private var subscriptionState: ProfileRecyclerItem.SubscriptionStateItem? = null

    /**
     * Formatted store prices keyed by plan type, filled from RevenueCat offerings.
     * storePricesLoading stops a second fetch from starting while one is still running.
     */
    private val storePrices = mutableMapOf<SubscriptionType, String>()
    private var storePricesLoading = false

    // init
    init {
        // Runs before any updateSubscriptionState, so with a cached user the first list holds only
        // user info and devices.
        rebuildItems()
    }

    // functions
    private fun scrollToTop() {
        // Calls reset on scrollTopEvent after a 10 ms delay on the IO dispatcher, rather than
        // within the calling update.
        viewModelScope.launch(Dispatchers.IO) {
            delay(10)
            scrollTopEvent.reset()
        }
    }

    /**
     * Recomputes the header LiveData and subscriptionState from the cached user and role but never
     * posts itemsLiveData, so callers rebuild the items afterwards. With no cached user it falls
     * back to the traffic card and hides the name and email.
     */
    private fun updateSubscriptionState() {
        val user = preferences.profileUser ?: run {
            subscriptionState = createTrafficState()
            placeholderLiveData.reset()
            updateSubscriptionStateFlags()
            return
        }
        if (!user.image.isNullOrEmpty()) {
            imageLiveData.postValue(user.image)
        } else {
            placeholderLiveData.reset()
        }
        // Without a name, the email goes into the name slot, the name line is hidden and the email
        // line stays visible.
        if (user.name != null) {
            emailLiveData.postValue(user.email.toString())
            nameLiveData.postValue(user.name)
            nameVisibleLiveData.postValue(true)
            emailVisibleLiveData.postValue(true)
        } else {
            nameLiveData.postValue(user.email.toString())
            nameVisibleLiveData.postValue(false)
            emailVisibleLiveData.postValue(true)
        }
        // ADV users get the empty card whatever their subscriptions are, and the method returns
        // before any price lookup or store fetch.
        if (preferences.role?.role == ProfileTariff.ADV) {
            subscriptionState = createEmptyState()
            scrollToTop()
            return
        }
        val activeSubs = user.subs.orEmpty()
        // Picks the active subscription with the largest difference, and a null difference sorts
        // lowest. Example: active subs with 100 and 500 plus an inactive one with 900 give the one
        // with 500.
        val activeSubscription = activeSubs.asSequence()
            .filter { it.status }
            .maxWithOrNull(compareBy { it.difference })
        if (activeSubscription != null) {
            val type = SubscriptionType.fromTariff(activeSubscription.tariff)
            // A missing difference is formatted as zero remaining time.
            val timer = trafficHelper.formatRemainingTime(activeSubscription.difference ?: 0L)
            val price = if (type != null) {
                val payMethod = activeSubscription.paymentMethod
                val activeSubPrice = activeSubscription.price
                val prices = preferences.subscriptionPrices
                // The points count for ticket payments is read per plan type from preferences.
                val points = when (type) {
                    SubscriptionType.MONTH_1 -> preferences.m1Points.toInt()
                    SubscriptionType.MONTH_6 -> preferences.m6Points.toInt()
                    SubscriptionType.MONTH_12 -> preferences.m12Points.toInt()
                }
                val pointsStr = resources.getString(R.string.buy_subscription_points)
                val storePrice = storePrices[type]
                val locale = Locale.getDefault()
                // Each payment method formats the price its own way. The when is an expression
                // over PaymentMethod, so a new method needs its own branch here.
                val priceStr = when (payMethod) {
                    PaymentMethod.REVENUE_CAT -> {
                        // a blank store price falls back to the subscription's own price
                        storePrice?.takeUnless { it.isBlank() } ?: activeSubPrice.let { num ->
                            NumberFormat.getNumberInstance(locale).format(num)
                        }
                    }

                    PaymentMethod.PAYOK -> {
                        // Payok ignores the subscription's own price and shows the configured
                        // price for the plan as roubles with no fraction digits.
                        val rub = prices.priceFor(type)
                        NumberFormat.getCurrencyInstance(locale).apply {
                            maximumFractionDigits = 0
                            currency = Currency.getInstance("RUB")
                        }.format(rub)
                    }

                    // Shows the points count followed by the points label in upper case for the
                    // current locale.
                    PaymentMethod.TICKET -> "$points ${pointsStr.uppercase(locale)}"
                    PaymentMethod.YOOKASSA -> activeSubPrice.let { num ->
                        NumberFormat.getNumberInstance(locale).format(num)
                    }
                }
                "$priceStr / " + when (type) {
                    SubscriptionType.MONTH_1 -> resources.getString(R.string.account_month)
                    SubscriptionType.MONTH_6 -> resources.getString(R.string.account_month_6)
                    SubscriptionType.MONTH_12 -> resources.getString(R.string.account_year)
                }
            } else {
                // A tariff that maps to no SubscriptionType shows the raw price text with no
                // period suffix.
                activeSubscription.price.toString()
            }
            subscriptionState = ProfileRecyclerItem.SubscriptionStateItem(
                remainingValue = timer.value,
                remainingLabel = timer.label,
                titleTextLabel = resources.getString(R.string.account_safely),
                descriptionTextLabel = price,
                showLeadingIcon = true
            )
            scrollToTop()
            // Store prices are requested only for a RevenueCat subscription with a known type,
            // only while the map is empty, and only when no fetch is running.
            if (activeSubscription.paymentMethod == PaymentMethod.REVENUE_CAT && type != null && storePrices.isEmpty() && !storePricesLoading) {
                storePricesLoading = true
                viewModelScope.launch(Dispatchers.IO) {
                    val result = runCatching {
                        // A thrown exception, or a result that is not Offerings, yields an empty
                        // map. Each package whose product id maps to a type adds its formatted
                        // price, and toMap keeps the last package for a repeated type.
                        val offerings = purchasesRepository.getOfferings() as? Offerings
                        offerings?.all?.values
                            ?.asSequence()
                            ?.flatMap { it.availablePackages }
                            ?.mapNotNull { pkg ->
                                SubscriptionType.fromTariff(pkg.product.id)?.let { storeType ->
                                    storeType to pkg.product.price.formatted
                                }
                            }
                            ?.toMap()
                            ?: emptyMap()
                    }
                    result.exceptionOrNull()?.let { Timber.e(it) }
                    val prices = result.getOrDefault(emptyMap())
                    // The flag and the map change on Main. An empty result only clears the flag,
                    // so a later update can try again. A non-empty one triggers a recompute and a
                    // rebuild, and that recompute starts no new fetch because the map is no longer
                    // empty.
                    withContext(Dispatchers.Main) {
                        storePricesLoading = false
                        if (prices.isNotEmpty()) {
                            storePrices.putAll(prices)
                            updateSubscriptionState()
                            rebuildItems()
                        }
                    }
                }
            }
        } else {
            subscriptionState = when (preferences.role?.role) {
                ProfileTariff.TRIAL -> {
                    // A negative trial difference is clamped to 0 before formatting.
                    val diff = (preferences.role?.difference ?: 0L).let {
                        if (it < 0) 0L else it
                    }
                    val timer = trafficHelper.formatRemainingTime(diff)
                    ProfileRecyclerItem.SubscriptionStateItem(
                        remainingValue = timer.value,
                        remainingLabel = timer.label,
                        titleTextLabel = resources.getString(R.string.account_enjoy),
                        descriptionTextLabel = trafficHelper.context.resources.getQuantityString(
                            R.plurals.month_plural,
                            3,
                            3
                        ),
                        showLeadingIcon = false
                    )
                }

                ProfileTariff.ADV -> createEmptyState()

                else -> {
                    // Roles other than TRIAL and ADV, including a null role, get the free traffic
                    // card.
                    createTrafficState()
                }
            }
            scrollToTop()
        }
    }

    /**
     * Hides both the name and email lines and clears the name; only used when no user is cached.
     */
    private fun updateSubscriptionStateFlags() {
        nameVisibleLiveData.postValue(false)
        emailVisibleLiveData.postValue(false)
        nameLiveData.postValue("")
    }

    override fun onCleared() {
        // Detaches the customer info listener from the shared Purchases instance when the
        // ViewModel is cleared.
        Purchases.sharedInstance.removeUpdatedCustomerInfoListener()
    }

    //region refresh

    override fun onRefresh() {
        // Both the back button and the loading indicator follow isBackButtonAvailable.
        val isClickedByUser = args.isBackButtonAvailable
        backButtonVisibleLiveData.value = isClickedByUser
        // Computes the card from cached preferences first, so the header fills in before the
        // network answer.
        updateSubscriptionState()
        if (args.isBackButtonAvailable) {
            showLoading()
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repository.getUserCached(false)) {
                is NetworkSuccess -> {
                    val profile = response.data
                    // Writes the fetched user and role back to preferences before recomputing,
                    // because updateSubscriptionState and rebuildItems read only from preferences.
                    preferences.profileUser = profile.userModel
                    preferences.role = profile.userModel?.role
                    withContext(Dispatchers.Main) {
                        updateSubscriptionState()
                        rebuildItems()
                    }

                    val subs = preferences.profileUser?.subs
                    if (subs != null) {
                        // Posted only when the user has a subs list. It is true when any active
                        // subscription was paid through YOOKASSA.
                        hasYookassaLiveData.postValue(
                            subs.firstOrNull { it.status && it.paymentMethod == PaymentMethod.YOOKASSA } != null
                        )
                    }
                    hideLoading()
                }

                is NetworkFailure -> handleError(response.body to response.error)
            }
        }
    }

    //endregion

    @SuppressLint("SimpleDateFormat")
    fun rebuildItems() {
        // Without a cached user nothing is rebuilt, and itemsLiveData keeps its last value.
        val user = preferences.profileUser ?: return

        // The list is rebuilt from scratch on each call, in the order card, user info, devices.
        items.clear()
        // without a known tariff the subscription state is always shown
        when (preferences.role?.role) {
            ProfileTariff.FREE,
            ProfileTariff.TRIAL,
            ProfileTariff.BLOCK -> {
                subscriptionState?.let { items.add(it) }
            }

            null -> null

            else -> Unit
        } ?: run {
            subscriptionState?.let { items.add(it) }
        }
        // A missing creation date falls back to the current time, so the register date shows
        // today.
        val timestamp = user.createdAt?.time ?: System.currentTimeMillis()
        // Some tariffs map to a label and icon pair. Every other role yields null, and the user
        // info item then carries no payment label or icon.
        val paymentLabels = when (preferences.role?.role) {
            ProfileTariff.PREMIUM -> {
                resources.getString(R.string.account_payok) to R.drawable.ic_account_payok
            }

            ProfileTariff.ADV -> {
                resources.getString(R.string.account_ticket) to R.drawable.ic_account_ticket
            }

            ProfileTariff.BLOCK -> {
                resources.getString(R.string.account_revenue) to R.drawable.ic_account_revenue
            }

            else -> null
        }
        items.add(
            ProfileRecyclerItem.UserInfoItem(
                userId = user.id.toString(),
                registrationDate = SimpleDateFormat(
                    "dd-MM-yyyy",
                    Locale.getDefault()
                ).format(Date(timestamp)),
                statusText = paymentLabels?.first,
                statusIconRes = paymentLabels?.second
            )
        )
        user.devices?.let { devices ->
            items.add(
                ProfileRecyclerItem.DeviceListItem(
                    devices.map {
                        // A device is marked current when its fingerprint equals the one stored in
                        // preferences.
                        AccountDeviceModel(
                            device = it,
                            isSelfDevice = it.fingerprint == preferences.fingerprint
                        )
                    }
                )
            )
        }

        val newItems = mutableListOf<ProfileRecyclerItem>()
        // Copies each item into a fresh list, so the posted list is not the items list that the
        // next rebuild clears. The when names all three item kinds without else, so a new item
        // kind needs a branch here.
        newItems.addAll(items.map {
            when (it) {
                is ProfileRecyclerItem.UserInfoItem -> it.copy()
                is ProfileRecyclerItem.SubscriptionStateItem -> it.copy()
                is ProfileRecyclerItem.DeviceListItem -> it.copy()
            }
        })

        itemsLiveData.postValue(newItems)
    }

    /**
     * Card with a blank timer, used for the ADV role.
     */
    private fun createEmptyState(): ProfileRecyclerItem.SubscriptionStateItem =
        ProfileRecyclerItem.SubscriptionStateItem(
            remainingValue = "",
            remainingLabel = "",
            titleTextLabel = resources.getString(R.string.account_start),
            descriptionTextLabel = resources.getString(R.string.account_should),
            showLeadingIcon = false,
        )

    private fun createTrafficState(): ProfileRecyclerItem.SubscriptionStateItem {
        // A positive refreshFreeTrafficLeft is shown as its integer quotient by 86,400, for
        // example 200,000 gives "2". Zero or less shows "-" with the forever label.
        val refreshTraffic = preferences.refreshFreeTrafficLeft
        val (timerValueStr, timerLabelStr) = if (refreshTraffic > 0) {
            val diff = if (refreshTraffic < 0) 0L else refreshTraffic
            val days = try {
                diff / (60L * 60L * 24L)
            } catch (e: Exception) {
                Timber.e(e)
                0L
            }
            days.toString() to resources.getString(R.string.hours_left)
        } else {
            "-" to resources.getString(R.string.account_forever)
        }
        // The role limit times 1024 gives the byte count, which is scaled to the largest 1024 unit
        // and put into the traffic string. Example: a limit of 2,000,000 gives 2,048,000,000
        // bytes; log base 1024 is about 3.09, so the unit is GB, and 2,048,000,000 / 1024³ ≈ 1.907
        // formats as "1.9 GB".
        val traffic = preferences.role?.limit ?: 104857L
        val trafficBytes = traffic.toLong() * 1024
        val trafficLimit = if (trafficBytes <= 0) {
            "0"
        } else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val size = trafficBytes.toDouble()
            val digitGroups = (log10(size) / log10(1024.0)).toInt()
            DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups)) + " " + units[digitGroups]
        }
        val trafficStr = resources.getString(R.string.account_traffic)
            .format(trafficLimit)
        return ProfileRecyclerItem.SubscriptionStateItem(
            remainingValue = timerValueStr,
            remainingLabel = timerLabelStr,
            titleTextLabel = trafficStr,
            descriptionTextLabel = resources.getString(R.string.account_get_unlimited),
            showLeadingIcon = false
        )
    }

    /**
     * Acts only on a "yes" answer whose identification is "deleteAccId", and ignores every other
     * bundle. On success it calls reset on deleteSuccessEvent; a failure goes to handleError as a
     * body and error pair.
     */
    fun onQuestionResult(bundle: Bundle) {
        if (bundle.containsKey("question_result")) {
            val answer = bundle.getString("question_result")
            if (answer == "yes") {
                val id = bundle.getString("identification")
                if (id == "deleteAccId") {
                    viewModelScope.launch(Dispatchers.IO) {
                        when (val response = repository.api.deleteAccount()) {
                            is NetworkSuccess -> {
                                deleteSuccessEvent.reset()
                            }

                            is NetworkFailure -> handleError(response.body to response.error)
                        }
                    }
                }
            }
        }
    }

}
