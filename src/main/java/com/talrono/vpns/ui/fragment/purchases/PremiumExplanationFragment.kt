/*
 * Shows a premium explanation screen whose buttons close it, open the subscription dialog or
 * restore earlier purchases. Clicks go through the screen's view model, whose LiveData also sets
 * the close button's visibility. Restoring shows loading first, then hands the view model to a
 * RestorePurchasesListener passed to the RevenueCat restore call.
 */
package com.talrono.vpns.ui.fragment.purchases

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBinding
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentPremiumExplanationBinding
import com.talrono.vpns.ui.fragment.MainHostFragment
import com.talrono.vpns.viewModel.fragment.purchases.PremiumExplanationViewModel
import com.talrono.vpns.viewModel.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PremiumExplanationFragment:MainHostFragment<FragmentPremiumExplanationBinding>(FragmentPremiumExplanationBinding::inflate) {

    private val premiumViewModel:PremiumExplanationViewModel by viewModels()

    override fun initListener(binding: ViewBinding) {
        // The base class passes a general ViewBinding, so this cast unlocks the button fields and
        // throws if another binding type arrives.
        binding as FragmentPremiumExplanationBinding
        binding.closeButton.singleClickListener{premiumViewModel.navigateBack()}
        binding.subscribeButton.singleClickListener { premiumViewModel.navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_subscriptionDialog)) }
        binding.restoreSubscriptionButton.singleClickListener{
            // Loading is shown before the restore call starts, so it is on screen while the
            // restore runs.
            premiumViewModel.showLoading()
            Purchases.sharedInstance.restorePurchases(RestorePurchasesListener(premiumViewModel))
        }
    }

    override fun initObservers() {
        // The close button keeps its space in the layout while hidden
        premiumViewModel._backButtonStateLD.observe(viewLifecycleOwner){binding.closeButton.visibility = if (it) View.VISIBLE else View.INVISIBLE}
    }

    /**
     * Lets the base class reach this screen's view model.
     */
    override fun getViewModel(): BaseViewModel = premiumViewModel

    /**
     * Moves the close button down by the status bar inset so it stays tappable.
     */
    override fun setupInsets(binding: ViewBinding) {
        (binding as FragmentPremiumExplanationBinding).closeButton.applyStatusBarInsetMarginTop()
    }
}
