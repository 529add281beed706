/*
 * Hosts the subscription and account tabs and ties them to state shared with the activity:
 * configureBottomBar asks the activity-scoped MainHostViewModel to update the profile icon, and
 * every change to its profileIconState makes this fragment's own view model remove the icon.
 */
package com.talrono.vpns.ui.fragment.tabContainer

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentSubscriptionAccountTabContainerBinding
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.tabContainer.SubscriptionAccountTabContainerViewModel
import unnamed.BaseInjectedFragment

class SubscriptionAccountTabContainerFragment : BaseInjectedFragment<
        FragmentSubscriptionAccountTabContainerBinding, SubscriptionAccountTabContainerViewModel>(
    bindingInflater = FragmentSubscriptionAccountTabContainerBinding::inflate
) {
    // ViewModel for tab container
    override val viewModel : SubscriptionAccountTabContainerViewModel by viewModels()
    // ViewModel shared with the host activity
    private val contractViewModel : MainHostViewModel by activityViewModels()

    // Setup Listeners for the binding view elements
    override fun setupListeners(binding: FragmentSubscriptionAccountTabContainerBinding) {
    }

    // Configure the bottom bar using the binding
    override fun configureBottomBar(binding: FragmentSubscriptionAccountTabContainerBinding) {
        // Ask the shared ViewModel to update the profile icon
        contractViewModel.updateProfileIcon()
    }

    /**
     * An observer bound to viewLifecycleOwner is removed when the view is destroyed, so a
     * recreated view adds a fresh observer without stacking old ones.
     */
    override fun setupViews() {
        // Observe the shared profile icon state
        contractViewModel.profileIconState.observe(viewLifecycleOwner) {
            // The emitted value is ignored, so any emission triggers removal.
            viewModel.removeProfileIcon()
        }
    }
}
