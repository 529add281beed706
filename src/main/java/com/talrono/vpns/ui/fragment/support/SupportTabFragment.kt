/*
 * Wires the support tab screen: its binding comes from the generated inflate function, the
 * about-us button sends a navigation request to the view model, and the top bar hides the profile
 * icon.
 */
package com.talrono.vpns.ui.fragment.support

import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentSupportTabBinding
import com.talrono.vpns.viewModel.fragment.support.SupportTabViewModel
import unnamed.BaseInjectedFragment
import unnamed.hide
import unnamed.setClickListener

class SupportTabFragment : BaseInjectedFragment<
        FragmentSupportTabBinding, SupportTabViewModel>(
    bindingInflater = FragmentSupportTabBinding::inflate
) {
    /**
     * Scoped to this fragment by viewModels, so it lives as long as the fragment, not the
     * activity.
     */
    override val viewModel by viewModels<SupportTabViewModel>()
    // Setup Listeners for the binding view elements
    override fun setupListeners(binding: FragmentSupportTabBinding) {

        setClickListener({
            // Call the ViewModel function to navigate
            viewModel.navigateToMediaAppearanceTabContainer()
        }, binding.aboutUsButton)

    }

    // Configure the top bar views using the binding
    override fun configureTopBar(binding: FragmentSupportTabBinding) {
        binding.imageViewProfileIcon.hide()
    }
}
