/*
 * RevenueCat's restore answer for the older subscription screen (purchases/SubscriptionFragment); no
 * file held it. Restored purchases reload the screen; an error is shown.
 */
package callbacks

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.talrono.vpns.viewModel.base.BaseViewModel

class RestoreCallback(private val viewModel: BaseViewModel) : ReceiveCustomerInfoCallback {

    override fun onReceived(customerInfo: CustomerInfo) {
        viewModel.onViewStart()
    }

    override fun onError(error: PurchasesError) {
        viewModel.showErrorView(error.code.code, error.message)
    }
}
