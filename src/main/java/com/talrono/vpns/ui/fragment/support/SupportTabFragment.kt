/*
 * Wires the support tab screen: its binding comes from the generated inflate function, the
 * about-us button sends a navigation request to the view model, and the top bar hides the profile
 * icon.
 */
package com.talrono.vpns.ui.fragment.support

import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentSupportTabBinding
import com.talrono.vpns.viewModel.fragment.support.SupportTabViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel

class SupportTabFragment : BaseInjectedFragment(
    FragmentSupportTabBinding::inflate, 23
) {
    /**
     * Scoped to this fragment by viewModels, so it lives as long as the fragment, not the
     * activity.
     */
    private val viewModel by viewModels<SupportTabViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    // Setup Listeners for the binding view elements
    override fun setupListeners(binding: ViewBinding) {
        binding as FragmentSupportTabBinding

        binding.aboutUsButton.singleClickListener {
            // Call the ViewModel function to navigate
            viewModel.navigateToMediaAppearanceTabContainer()
        }

    }

    // Configure the top bar views using the binding
    override fun configureTopBar(binding: ViewBinding) {
        (binding as FragmentSupportTabBinding).imageViewProfileIcon.visibility = View.GONE
    }
}
