/*
 * Shows the premium explanation screen, where the close button, the subscribe button and the
 * restore button each get a PremiumExplanationHandler with its own integer, and backButtonAvailable is observed for
 * the life of the view. The view model comes lazily from viewModels() and is scoped to this
 * fragment.
 */
package com.talrono.vpns.ui.fragment.subscription

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentPremiumExplanationBinding
import com.talrono.vpns.viewModel.fragment.subscription.PremiumExplanationViewModel
import unnamed.BaseInjectedFragment
import unnamed.PremiumExplanationHandler

class PremiumExplanationFragment : BaseInjectedFragment(
    FragmentPremiumExplanationBinding::inflate, 15
) {

    private val viewModelLazy: Lazy<PremiumExplanationViewModel> = viewModels()

    override fun getViewModel(): PremiumExplanationViewModel = viewModelLazy.value

    override fun setupListeners(viewBinding: ViewBinding) {
        with(viewBinding as FragmentPremiumExplanationBinding) {
            closeButton.singleClickListener(PremiumExplanationHandler(this@PremiumExplanationFragment, 0)::onClick)
            subscribeButton.singleClickListener(PremiumExplanationHandler(this@PremiumExplanationFragment, 1)::onClick)
            restoreSubscriptionButton.singleClickListener(PremiumExplanationHandler(this@PremiumExplanationFragment, 2)::onClick)
        }
    }

    override fun setupViews() {
        // This reads viewModelLazy directly, which gives the same instance that getViewModel
        // returns. The observer stops once the view is destroyed.
        viewModelLazy.value.backButtonAvailable.observe(viewLifecycleOwner, PremiumExplanationHandler(this, 3))
    }

    override fun configureTopBar(viewBinding: ViewBinding) {
        (viewBinding as FragmentPremiumExplanationBinding).closeButton.applyStatusBarInsetMarginTop()
    }

}
