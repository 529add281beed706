/*
 * Drives the subscription dialog: it loads purchasable packages and active subscriptions through
 * RevenueCat, merges them with the user's server-side subscriptions, and exposes the result
 * through LiveData and one-shot events. onStart shows loading and builds the product list into the
 * shared `purchases` cache, while onResume and later purchases refresh the user profile and mark
 * the matching cached item as bought. onPayWayChosen routes a chosen payment way to a Play Store
 * purchase, the Huawei IAP flow, a navigation action or a server-created payment link. The Huawei
 * flow works through callbacks stored on huaweiPurchaseModule, which onCleared resets.
 */
package com.talrono.vpns.viewModel.dialog.subscription

import com.talrono.vpns.R
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.purchaseWith
import kotlin.coroutines.resume
import com.talrono.vpns.core.entity.model.PurchaseModel
import com.talrono.vpns.core.entity.request.HuaweiTokenRequest
import com.talrono.vpns.core.entity.request.SubTypeRequest
import com.talrono.vpns.core.entity.response.subscription.WataCreateLinkResponse
import com.talrono.vpns.core.network.repository.CachingAccountRepository as AccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.purchases.HuaweiPurchaseModule
import com.talrono.vpns.enums.PurchaseType
import com.talrono.vpns.enums.SubscriptionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import unnamed.BaseViewModel
import unnamed.ContextHolder
import unnamed.DisplayPrice
import unnamed.LinkClickAction
import unnamed.LinkSpan as LinkClickSpan
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import com.talrono.vpns.core.utils.IntentUtils as Navigator
import com.talrono.vpns.core.entity.response.ErrorResponse
import unnamed.NetworkFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import com.talrono.vpns.viewModel.dialog.subscription.PrefillNoGooglePlayCallback
import unnamed.PurchasesRepository
import unnamed.AppServiceProvider as ResProvider
import unnamed.SingleLiveEvent
import com.talrono.vpns.core.network.service.SubscriptionService
import unnamed.RoomTransactionHelper as TransactionHelper
import unnamed.calculateDisplayPrice
import java.util.ArrayList

/**
 * Extends BaseViewModel, whose showLoading, hideLoading, showError, showMessage and onNetworkError
 * helpers report progress and failures for every flow here.
 */
class SubscriptionDialogViewModel(
    application: Application,
    private val purchasesRepository: PurchasesRepository,
    val huaweiPurchaseModule: HuaweiPurchaseModule,
    private val subscriptionApi: SubscriptionService.Network,
    private val accountRepository: AccountRepository,
    private val preferences: AppPreferences,
    private val transactionHelper: TransactionHelper,
    private val contextHolder: ContextHolder,
    resources: ResProvider,
    navigator: Navigator,
) : BaseViewModel(application) {

    /**
     * Receives the full merged list after each successful load; later changes to single items are
     * signalled through itemsChangedEvent instead.
     */
    val purchasesLive = MutableLiveData<List<PurchaseModel>>()
    val loadingLive = MutableLiveData(false)
    /**
     * Carries a (start, count) range of changed items; fetchUserInfo always posts the whole list,
     * from 0 to purchases.size.
     */
    val itemsChangedEvent = SingleLiveEvent<Pair<Int, Int>>(1)
    val noGooglePlayEvent = SingleLiveEvent<Unit>(1)
    val errorEvent = SingleLiveEvent<Pair<Int?, String>>(1)
    val paymentEvent = SingleLiveEvent<Int>(1)
    val agreementTextLive = MutableLiveData<SpannableString>()
    val linkEvent = SingleLiveEvent<Uri>(1)
    /** The Huawei store's payment screen, which the dialog launches for its result. */
    val consumableEvent = SingleLiveEvent<Intent>(1)
    /**
     * Set from outside the class; the Play Store, Huawei and Wata flows all read it and do nothing
     * when it is null.
     */
    var selectedPurchase: PurchaseModel? = null
    /**
     * Cache of the last built models, shared by preparePurchaseModel, which replaces it, and
     * fetchUserInfo, which flags one entry as bought.
     */
    private val purchases: ArrayList<PurchaseModel> = arrayListOf()

    /**
     * Builds the agreement line once: a leading text, then the termsOfService link, " & ", the
     * privacyPolicy link and a final period.
     */
    init {
        val termsClick = LinkClickAction(navigator, application, 0)
        val privacyClick = LinkClickAction(navigator, application, 1)
        val span = SpannableStringBuilder()
        val termsOfServiceSpan = LinkClickSpan(resources, termsClick, 2)
        val privacyPolicySpan = LinkClickSpan(resources, privacyClick, 1)
        val resourceContext = resources.context
        val termsOfService = resourceContext.getString(R.string.subscription_terms_of_service)
        val privacyPolicy = resourceContext.getString(R.string.subscription_privacy_policy)
        // Each span's range is taken from the builder length right after its own append, so it
        // covers just that text. For example, a 7-character string, a space and a 5-character link
        // give length 13 and the range 8 to 13.
        span
            .append(resourceContext.getString(R.string.subscription_agreement))
            .append(" ")
            .append(termsOfService)
            .setSpan(
                termsOfServiceSpan,
                span.length - termsOfService.length,
                span.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        // Appended after the first setSpan, so the earlier span range stays valid and the second
        // range is measured from the new end.
        span.append(" & ")
            .append(privacyPolicy)
            .setSpan(
                privacyPolicySpan,
                span.length - privacyPolicy.length,
                span.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        span.append(".")
        agreementTextLive.value = SpannableString.valueOf(span)
    }

    /**
     * Drops every callback and flow reference that the Huawei flow placed on the shared module, so
     * it keeps nothing tied to this cleared view model.
     */
    override fun onCleared() {
        huaweiPurchaseModule.deviceReadyDone = null
        huaweiPurchaseModule.deviceReadyError = null
        huaweiPurchaseModule.purchaseError = null
        huaweiPurchaseModule.purchaseDone = null
    }

    override fun onSetup() {
        showLoading()
        loadPurchases()
    }

    /**
     * Uses the cached user unless forceRefresh is set; a completed Huawei purchase calls this with
     * true.
     */
    override fun onRefresh() {
        loadUserInfo(false)
    }

    fun loadUserInfo(forceRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchUserInfo(forceRefresh)
        }
    }

    /**
     * On API 33 and later the typed getParcelable overload is used. On older versions a safe cast
     * turns a missing or foreign value into null, which falls through to the no-op else branch.
     */
    fun onPayWayChosen(activity: FragmentActivity, bundle: Bundle) {
        val payWay = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("purchaseType", PurchaseType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("purchaseType") as? PurchaseType
        }
        when (payWay) {
            PurchaseType.GOOGLE_PAY_WAY -> {
                showLoading()
                val huaweiAvailability =
                    HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(getApplication<Application>())
                val googleAvailability =
                    GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(getApplication<Application>())
                // Google Play is checked first, so a device that has both services buys through
                // RevenueCat. The Huawei IAP path runs only when Play services are unavailable and
                // HMS reports success.
                if (googleAvailability == ConnectionResult.SUCCESS) {
                    selectedPurchase?.purchase?.let { purchase ->
                        Purchases.sharedInstance.purchaseWith(PurchaseParams.Builder(activity, purchase).build(),
                            onError = { error, userCancelled ->
                                hideLoading()
                                if (!userCancelled) showErrorCode(error.code.code, error.message)
                            },
                            onSuccess = { _, _ ->
                                hideLoading()
                                loadUserInfo(true)
                            }
                        )
                    }
                } else if (huaweiAvailability == ConnectionResult.SUCCESS) {
                    // Registers the success and error callbacks on huaweiPurchaseModule before
                    // creating the purchase intent, so they are in place when the result comes
                    // back.
                    selectedPurchase?.purchasesType?.let { purchaseModel ->
                        val productId = purchaseModel.huaweiProductId
                        val successPurchase = AddHuaweiSubscriptionCallback(this)
                        val errors = PrefillNoGooglePlayCallback(this, 2)
                        val intentResult = PrefillNoGooglePlayCallback(this, 3)
                        huaweiPurchaseModule.purchaseDone = successPurchase
                        huaweiPurchaseModule.purchaseError = errors
                        val purchaseIntentReq = PurchaseIntentReq().apply {
                            this.productId = productId
                            this.priceType = IapClient.PriceType.IN_APP_SUBSCRIPTION
                        }
                        // On success, intentResult receives the intent result together with the
                        // activity; a failure goes to the same errors callback that was stored as
                        // purchaseError.
                        Iap.getIapClient(activity).createPurchaseIntent(purchaseIntentReq)
                            .addOnSuccessListener { intentResult.invoke(it, activity) }
                            .addOnFailureListener(errors)
                    }
                }
            }
            PurchaseType.BANK_CARD_PAY_WAY -> {
                viewModelScope.launch(Dispatchers.Main) {
                    // Navigation action id of the next payment screen
                    navigateTo(NavigationAction(R.id.action_subscriptionDialog_to_inAppPrivacyPolicyDialog))
                }
            }
            // Without a "purchaseID" string nothing happens and no loading state is shown.
            PurchaseType.INTERNATIONAL -> {
                bundle.getString("purchaseID")?.let { purchaseId ->
                    showLoading()
                    viewModelScope.launch(Dispatchers.IO) {
                        createInternationalLink(purchaseId)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Reads selectedPurchase on the main dispatcher, then moves the network call to IO.
     */
    fun onPrivacyPolicyAccept() {
        viewModelScope.launch {
            selectedPurchase?.let { data ->
                val purchaseId = data.identifier
                showLoading()
                viewModelScope.launch(Dispatchers.IO) {
                    createWataLink(purchaseId)
                }
            }
        }
    }

    /**
     * Each async is awaited at once, so customer info is fetched before the offerings; the two
     * calls run one after the other, not in parallel.
     */
    private fun loadPurchases() {
        viewModelScope.launch(Dispatchers.IO) {
            val playMarketProducts = async {
                // The customer-info request resumes with a Parcelable, which the checks below treat as
                // either CustomerInfo or PurchasesError.
                suspendCoroutine<Parcelable> { continuation ->
                    Purchases.sharedInstance.getCustomerInfoWith(
                        CacheFetchPolicy.CACHED_OR_FETCHED,
                        onError = { continuation.resume(it) },
                        onSuccess = { continuation.resume(it) }
                    )
                }
            }
            val playMarketData = playMarketProducts.await()
            val playMarketOffers = async {
                purchasesRepository.getOfferings()
            }
            val playMarketOffersData = playMarketOffers.await()
            if (playMarketData is CustomerInfo && playMarketOffersData is Offerings) {
                val offerings = playMarketOffersData.all.values
                // Only the first offering's packages are shown; first() throws if the offerings
                // map is empty.
                val purchaseOption = offerings.first().availablePackages
                val productsId = playMarketData.activeSubscriptions
                val purchaseModels = preparePurchaseModel(purchaseOption, productsId)
                purchasesLive.postValue(purchaseModels)
                hideLoading()
            } else if (playMarketData is PurchasesError) {
                showErrorCode(playMarketData.code.code, playMarketData.message)
            } else if (playMarketOffersData is PurchasesError) {
                // An offerings error counts as a real failure only when Play services are
                // available; otherwise the dialog raises noGooglePlayEvent.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(getApplication<Application>())
                    == ConnectionResult.SUCCESS) {
                    showErrorCode(playMarketOffersData.code.code, playMarketOffersData.message)
                } else {
                    noGooglePlayEvent.postValue(Unit)
                }
            }
        }
    }

    /**
     * When purchaseOption is null, the models are rebuilt from the cached purchases and keep their
     * stored prices and selection. In both cases isBought is true when the product id is among the
     * active subscription ids.
     */
    private suspend fun preparePurchaseModel(
        purchaseOption: List<com.revenuecat.purchases.Package>?,
        productsId: Set<String>
    ): List<PurchaseModel> = withContext(Dispatchers.IO) {
        val subscriptionPrices = preferences.subscriptionPrices
        val prepareList = purchaseOption?.map {
            val type = SubscriptionType.fromProductId(it.product.id)
            val currencyCode = it.product.price.currencyCode
            val formatted = it.product.price.formatted
            val amountMicros = it.product.price.amountMicros
            // Products with no known SubscriptionType keep the store price. Known types are passed
            // to calculateDisplayPrice along with the stored price for that type.
            val formatPrice = if (type == null) {
                DisplayPrice(formatted, amountMicros)
            } else {
                calculateDisplayPrice(currencyCode, formatted, amountMicros, subscriptionPrices.priceFor(type))
            }
            PurchaseModel(
                it.product.id,
                formatPrice.formatted,
                formatPrice.amountMicros,
                it.product.price.currencyCode,
                it.product.period,
                it.identifier,
                false,
                type,
                productsId.any { id -> id == it.product.id },
                it
            )
        } ?: purchases.map {
            PurchaseModel(
                it.productId,
                it.formattedPrice,
                it.priceAmountMicros,
                it.priceCurrencyCode,
                it.period,
                it.identifier,
                it.isSelected,
                it.purchasesType,
                productsId.any { id -> id == it.productId },
                it.purchase
            )
        }
        // Keep the previously selected product selected in the fresh list
        val result = if (purchases.isNotEmpty()) {
            // The selected entry is read from the old cache before the cache is replaced below. If
            // nothing was selected, every model ends up with isSelected set to false.
            val purchaseModel = purchases.firstOrNull { it.isSelected }
            prepareList.map { model ->
                model.apply { isSelected = productId == purchaseModel?.productId }
            }
        } else {
            prepareList
        }
        // The cache is replaced only after the selection has been carried over, so fetchUserInfo
        // then marks items in the new list.
        purchases.clear()
        purchases.addAll(result)
        result
    }

    private suspend fun fetchUserInfo(forceRefresh: Boolean) {
        // ensureLoaded is awaited before the user request, so the transaction helper is ready
        // first.
        transactionHelper.runInTransaction()
        when (val networkResult = accountRepository.getUserCached(forceRefresh)) {
            is NetworkSuccess -> {
                val profileUserResponse = networkResult.data
                preferences.profileUser = profileUserResponse.userModel
                preferences.role = profileUserResponse.userModel?.role
                profileUserResponse.userModel?.subs?.let { subscriptions ->
                    val subscription = subscriptions.maxByOrNull { it.price }
                    // The tariff may match a package identifier, the type's tariff or its Huawei
                    // product id. Only the first matching item is flagged.
                    purchases.find { sub ->
                        sub.identifier == subscription?.tariff ||
                            sub.purchasesType?.productId == subscription?.tariff ||
                            sub.purchasesType?.huaweiProductId == subscription?.tariff
                    }?.isBought = true

                    itemsChangedEvent.postValue(0 to purchases.size)
                }
            }
            is NetworkFailure -> {
                handleError(networkResult.body to networkResult.error)
            }
        }
    }

    /**
     * Identical to createWataLink except for the endpoint; both hand the result to createLink.
     */
    private suspend fun createInternationalLink(purchaseId: String) {
        val result = subscriptionApi.api.createUkassaLink(SubTypeRequest(purchaseId))
        createLink(result)
    }

    private suspend fun createWataLink(purchaseId: String) {
        val result = subscriptionApi.api.createWataLink(SubTypeRequest(purchaseId))
        createLink(result)
    }

    /**
     * On success it posts the parsed paymentUrl and hides loading. Failures go to onNetworkError
     * with the body and the error.
     */
    private fun createLink(result: NetworkResult<WataCreateLinkResponse, ErrorResponse>) {
        when (result) {
            is NetworkSuccess -> {
                linkEvent.postValue(Uri.parse(result.data.paymentUrl))
                hideLoading()
            }
            is NetworkFailure -> {
                handleError(result.body to result.error)
            }
        }
    }

    fun addHuaweiSubscription(token: String, tariff: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = subscriptionApi.api.addHuaweiSubscription(HuaweiTokenRequest(token, tariff))) {
                is NetworkSuccess -> {
                    // loadUserInfo starts its own coroutine, so the loading indicator is hidden
                    // and the message shown without waiting for the refreshed profile.
                    loadUserInfo(true)
                    hideLoading()
                    showDialog(
                        getApplication<Application>().getString(R.string.subscription_message_title),
                        getApplication<Application>().getString(R.string.subscription_added)
                    )
                    // A new subscription resets the stored traffic-limit flag and the device
                    // traffic counter to zero.
                    preferences.isLimitTrafficReached = false
                    preferences.deviceTotalTrafficCount.writeInPreference(0L)
                }
                is NetworkFailure -> {
                    handleError(result.body to result.error)
                }
            }
        }
    }

    /**
     * Collects the Huawei products that huaweiPurchaseModule loads into a local list and lists
     * them as the plans, priced as preparePurchaseModel prices a store package (a known plan's
     * rouble price gives way to the stored one); the second callback passed to
     * loadHuaweiProducts is empty, so a refusal lists nothing.
     */
    fun prefillWithNoGooglePlayDevices() {
        viewModelScope.launch(Dispatchers.IO) {
            val products = arrayListOf<ProductInfo>()
            huaweiPurchaseModule.loadHuaweiProducts({ productInfos, _ ->
                products.addAll(productInfos)
            }, {
            })
            if (products.isEmpty()) return@launch
            val subscriptionPrices = preferences.subscriptionPrices
            val models = products.map {
                val type = SubscriptionType.fromProductId(it.productId)
                val formatPrice = if (type == null) {
                    DisplayPrice(it.price, it.microsPrice)
                } else {
                    calculateDisplayPrice(it.currency, it.price, it.microsPrice, subscriptionPrices.priceFor(type))
                }
                PurchaseModel(
                    it.productId, formatPrice.formatted, formatPrice.amountMicros, it.currency,
                    it.subPeriod?.let { period -> Period.create(period) }, it.productId, false, type, false
                )
            }
            purchases.clear()
            purchases.addAll(models)
            purchasesLive.postValue(models)
            hideLoading()
        }
    }

}
