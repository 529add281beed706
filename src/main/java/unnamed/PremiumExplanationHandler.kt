/*
 * The premium explanation screen's callbacks, one class with a kind number: 0 the close button
 * (back), 1 the subscribe button (to the subscription dialog), 2 the restore button (RevenueCat
 * restore, with the loading shown for the whole call), 3 the observer of backButtonAvailable (the
 * close button keeps its space while hidden).
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentPremiumExplanationBinding
import com.talrono.vpns.ui.fragment.subscription.PremiumExplanationFragment

class PremiumExplanationHandler(
    private val fragment: PremiumExplanationFragment,
    private val kind: Int,
) : View.OnClickListener, Observer<Boolean> {

    override fun onClick(view: View) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            0 -> viewModel.navigateBack()
            1 -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_homeFragment_to_subscriptionDialog))
            else -> {
                viewModel.showLoading()
                Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
                    override fun onReceived(customerInfo: CustomerInfo) {
                        viewModel.hideLoading()
                    }

                    override fun onError(error: PurchasesError) {
                        viewModel.hideLoading()
                        viewModel.showMessage(error.message)
                    }
                })
            }
        }
    }

    override fun onChanged(value: Boolean) {
        val binding = fragment.binding as FragmentPremiumExplanationBinding
        binding.closeButton.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }
}
