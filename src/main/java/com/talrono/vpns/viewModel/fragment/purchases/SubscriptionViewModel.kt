/*
 * Builds the subscription plan list from RevenueCat offerings and the customer's active
 * subscriptions, keeps it in localModelList, and publishes it through LiveData. loadPurchases runs
 * when the view starts, and loadUserInfo runs on every resume. loadUserInfo marks a plan bought
 * from the server profile and asks the observer to redraw the whole range. Both work on
 * Dispatchers.IO and change localModelList. Failures end in the error view or, when Play services
 * are unavailable, in an event on obtainActivityForRunContractLD.
 */
package com.talrono.vpns.viewModel.fragment.purchases

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.talrono.vpns.core.entity.model.PurchaseModel
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.purchases.HuaweiPurchaseModule
import com.talrono.vpns.core.purchases.SubscriptionManager
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.SingleLiveEvent
import com.talrono.vpns.enums.SubscriptionType
import com.talrono.vpns.viewModel.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SubscriptionViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val subscriptionManager: SubscriptionManager,
    private val appPreferences: AppPreferences,
    private val usersRepository: CachingAccountRepository,
    private val huaweiPurchaseModule: HuaweiPurchaseModule
) : BaseViewModel(application) {

    /**
     * The last built plan list. A reload reads it to carry over the user's selection, and
     * loadUserInfo edits its items in place.
     */
    val localModelList = arrayListOf<PurchaseModel>()

    private val _productPackagesLD = MutableLiveData<List<PurchaseModel>>()
    /**
     * Receives (0, size) after loadUserInfo changes isBought on an item, telling the observer
     * which item range to redraw.
     */
    val _updateItemsRangeLD = SingleLiveEvent<Pair<Int, Int>>()

    /** Whether the upgrade button is enabled: on once the screen's list has a chosen plan. */
    val purchaseEnabled = MutableLiveData<Boolean>()

    /**
     * Triggered only from loadPurchases, when offerings fail and Google Play services report
     * anything other than SUCCESS.
     */
    private val _obtainActivityForRunContractLD = SingleLiveEvent<Any>()
    val obtainActivityForRunContractLD: LiveData<Any>
        get() = _obtainActivityForRunContractLD

    val productPackagesLD: LiveData<List<PurchaseModel>>
        get() = _productPackagesLD
    val updateItemsRangeLD: LiveData<Pair<Int, Int>>
        get() = _updateItemsRangeLD

    /**
     * Drops all four callbacks held by the injected Huawei module when this view model is
     * destroyed.
     */
    override fun onCleared() {
        huaweiPurchaseModule.deviceReadyDone = null
        huaweiPurchaseModule.deviceReadyError = null
        huaweiPurchaseModule.purchaseDone = null
        huaweiPurchaseModule.purchaseError = null
    }

    override fun onViewStart() {
        loadPurchases()
    }

    /**
     * If this runs before loadPurchases has filled localModelList, the lookup in loadUserInfo
     * matches nothing and only a (0, 0) range is posted.
     */
    override fun viewResumed() {
        loadUserInfo()
    }

    private fun loadPurchases() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {

            val deferredCustomerInfo = async {
                // Resolves with either CustomerInfo or PurchasesError
                suspendCoroutine<Parcelable> { continuation ->
                    Purchases.sharedInstance.getCustomerInfo(
                        CacheFetchPolicy.CACHED_OR_FETCHED,
                        object : ReceiveCustomerInfoCallback {
                            override fun onReceived(customerInfo: CustomerInfo) {
                                continuation.resume(customerInfo)
                            }

                            override fun onError(error: PurchasesError) {
                                continuation.resume(error)
                            }
                        }
                    )
                }
            }

            // Awaited before the offerings request is started, so the two requests run one after
            // the other, not in parallel.
            val customerInfo = deferredCustomerInfo.await()

            val deferredOfferings = async {
                val offering = subscriptionManager.getOffering()
                offering
            }

            val offering = deferredOfferings.await()

            if (customerInfo is CustomerInfo && offering is Offerings) {
                // Takes the first entry of offering.all. first() throws NoSuchElementException if
                // that map is empty.
                val currentOffering = offering.all.values.first()

                // Read before the list is rebuilt. An empty list means no earlier selection exists
                // to restore.
                val isFirstInit = localModelList.isEmpty()
                // New packages start unselected, with isBought set when their product id is among
                // the active subscriptions. If availablePackages is null, the previous items are
                // copied and only isBought is recomputed.
                val clearedData = currentOffering.availablePackages
                    ?.map { pkg ->
                        PurchaseModel(
                            productId = pkg.product.id,
                            formattedPrice = pkg.product.price.formatted,
                            priceAmountMicros = pkg.product.price.amountMicros,
                            priceCurrencyCode = pkg.product.price.currencyCode,
                            period = pkg.product.period,
                            identifier = pkg.identifier,
                            isSelected = false,
                            purchasesType = SubscriptionType.findBySku(pkg.product.id),
                            isBought = customerInfo.activeSubscriptions.contains(pkg.product.id),
                            purchase = pkg
                        )
                    }
                    ?: localModelList.map { item ->
                        PurchaseModel(
                            productId = item.productId,
                            formattedPrice = item.formattedPrice,
                            priceAmountMicros = item.priceAmountMicros,
                            priceCurrencyCode = item.priceCurrencyCode,
                            period = item.period,
                            identifier = item.identifier,
                            isSelected = item.isSelected,
                            purchasesType = item.purchasesType,
                            isBought = customerInfo.activeSubscriptions.contains(item.productId),
                            purchase = item.purchase
                        )
                    }

                // Restores the earlier selection by product id. For example, an old list [A, B
                // selected] and a new list [A, B, C] leaves B selected and A and C unselected. If
                // nothing was selected before, selected is null and every model ends unselected.
                val defaultSubs = if (!isFirstInit) {
                    val selected = localModelList.find { it.isSelected }
                    clearedData.map { model ->
                        model.isSelected = model.productId == selected?.productId
                        model
                    }
                } else clearedData

                // Refills the same list object instead of replacing it, so any holder of
                // localModelList sees the new items.
                localModelList.clear()
                localModelList.addAll(defaultSubs)

                // postValue is needed because this runs on an IO thread, not the main thread.
                _productPackagesLD.postValue(defaultSubs)

                hideLoading()
            } else {

                // A customer info error is reported first. The offerings result is inspected only
                // when customer info succeeded.
                if (customerInfo is PurchasesError) {
                    showErrorView(code = customerInfo.code.code, message = customerInfo.message)
                } else if (offering is PurchasesError) {
                    // Separates a store error, shown with its code, from missing or outdated Play
                    // services, which is handed to the view as an event.
                    val check = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(
                        getApplication<Application>()
                    )
                    if (check == ConnectionResult.SUCCESS) {
                        showErrorView(
                            code = offering.code.code,
                            message = offering.message
                        )
                    } else {
                        postExecute(_obtainActivityForRunContractLD)
                    }
                }
            }
        }
    }

    private fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = usersRepository.getUserCached(true)) {
                is NetworkSuccess -> {
                    // Stores the profile and role on every success. Role becomes null when
                    // userModel is null.
                    appPreferences.profileUser = response.data.userModel
                    appPreferences.role = response.data.userModel?.role
                    response.data.userModel?.subs?.let { subs ->
                        // The most expensive subscription is treated as the bought one
                        val subscription = subs.maxByOrNull { it.price }
                        // Only the first matching plan is set to bought. This never clears
                        // isBought on other plans.
                        localModelList.find {
                            it.purchasesType?.productId == subscription?.tariff
                        }?.isBought = true
                        // Requests a redraw of the whole list, since the changed item's position
                        // is not tracked.
                        _updateItemsRangeLD.postValue(0 to localModelList.size)
                    }
                }
                is NetworkFailure -> {
                    // Passes both the raw response body and the error to the base class handler.
                    serverErrorHandling(Pair(response.body, response.error))
                }
            }
        }
    }
}
