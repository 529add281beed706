/*
 * RevenueCat's purchase answer for the older subscription screen (purchases/SubscriptionFragment); no
 * file held it. A finished purchase reloads the screen (the view model's start hook marks bought
 * plans); an error is shown, a cancel by the user only ends the loading.
 */
package callbacks

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.talrono.vpns.viewModel.base.BaseViewModel
import com.revenuecat.purchases.interfaces.PurchaseCallback as RevenueCatPurchaseCallback

class PurchaseCallback(private val viewModel: BaseViewModel) : RevenueCatPurchaseCallback {

    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
        viewModel.onViewStart()
    }

    override fun onError(error: PurchasesError, userCancelled: Boolean) {
        if (userCancelled) viewModel.hideLoading() else viewModel.showErrorView(error.code.code, error.message)
    }
}
