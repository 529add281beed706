/*
 * Shows the premium explanation screen, where the back image, the action button and the title each
 * get a PremiumExplanationHandler with its own integer, and backButtonAvailable is observed for
 * the life of the view. The view model comes lazily from viewModels() and is scoped to this
 * fragment.
 */
package com.talrono.vpns.ui.fragment.subscription

import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentPremiumExplanationBinding
import com.talrono.vpns.viewModel.fragment.subscription.PremiumExplanationViewModel
import unnamed.BaseInjectedFragment
import unnamed.PremiumExplanationHandler
import unnamed.ViewUtils

class PremiumExplanationFragment : BaseInjectedFragment<FragmentPremiumExplanationBinding, PremiumExplanationViewModel>(
    FragmentPremiumExplanationBinding::inflate, 15
) {

    private val viewModelLazy: Lazy<PremiumExplanationViewModel> = viewModels()

    override fun getViewModel(): PremiumExplanationViewModel = viewModelLazy.value

    override fun setupListeners(viewBinding: FragmentPremiumExplanationBinding) {
        with(viewBinding) {
            ViewUtils.setClickListener(PremiumExplanationHandler(this@PremiumExplanationFragment, 0), imageView)
            ViewUtils.setClickListener(PremiumExplanationHandler(this@PremiumExplanationFragment, 1), actionButton)
            ViewUtils.setClickListener(PremiumExplanationHandler(this@PremiumExplanationFragment, 2), titleText)
        }
    }

    override fun setupViews() {
        // This reads viewModelLazy directly, which gives the same instance that getViewModel
        // returns. The observer stops once the view is destroyed.
        viewModelLazy.value.backButtonAvailable.observe(viewLifecycleOwner, PremiumExplanationHandler(this, 3))
    }

    override fun configureTopBar(viewBinding: FragmentPremiumExplanationBinding) {
        ViewUtils.setTopMarginC(viewBinding.imageView)
    }

}
