/*
 * Hosts the subscription and account tabs and ties them to state shared with the activity:
 * configureBottomBar asks the activity-scoped MainHostViewModel to update the profile icon, and
 * every change to its profileIconState (a destination id: subscription for premium users,
 * tariffs for the rest) makes the tab's own NavHost start at that destination, after which the
 * icon is removed again.
 */
package com.talrono.vpns.ui.fragment.tabContainer

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentSubscriptionAccountTabContainerBinding
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.tabContainer.SubscriptionAccountTabContainerViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel

class SubscriptionAccountTabContainerFragment : BaseInjectedFragment(
    FragmentSubscriptionAccountTabContainerBinding::inflate, 21
) {
    // ViewModel for tab container
    private val viewModel : SubscriptionAccountTabContainerViewModel by viewModels()
    // ViewModel shared with the host activity
    private val contractViewModel : MainHostViewModel by activityViewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    // Configure the bottom bar using the binding
    override fun configureBottomBar(binding: ViewBinding) {
        // Ask the shared ViewModel to update the profile icon
        contractViewModel.updateProfileIcon()
    }

    /**
     * An observer bound to viewLifecycleOwner is removed when the view is destroyed, so a
     * recreated view adds a fresh observer without stacking old ones.
     */
    override fun setupViews() {
        // Observe the shared profile icon state
        contractViewModel.profileIconState.observe(viewLifecycleOwner) { startId ->
            val navHost = (binding as FragmentSubscriptionAccountTabContainerBinding).navHost
            val controller = navHost.getFragment<NavHostFragment>().navController
            // A removed icon (null) leaves the tab as it is.
            if (startId == null) return@observe
            // The graph is rebuilt unless the tab already starts at this destination, so a
            // repeated value leaves the navigation state as it is.
            val currentStart = controller.graph.startDestinationId
            if (currentStart != startId) {
                val graph = controller.navInflater.inflate(R.navigation.navigation_graph_messenger)
                graph.setStartDestination(startId)
                controller.setGraph(graph, null)
            }
            contractViewModel.removeProfileIcon()
        }
    }
}
