/*
 * Shows a vertical list of connection types. A fragment-scoped ConnectionTypeViewModel supplies
 * the protocol list, a selection count, a message event and a login-required event. Each of these
 * is observed through a ConnectionTypeCallbacks instance with its own index, and the adapter
 * reports back through another instance. The activity-scoped MainHostViewModel is exposed as well.
 */
package com.talrono.vpns.ui.fragment.settings.connectionType

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentConnectionTypeBinding
import com.talrono.vpns.ui.adapter.settings.connectionType.ConnectionTypeAdapter
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.settings.connectionType.ConnectionTypeViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel
import unnamed.ConnectionTypeObserver as ConnectionTypeCallbacks

class ConnectionTypeFragment : BaseInjectedFragment(FragmentConnectionTypeBinding::inflate, 2) {

    // ViewModel
    private val connectionTypeViewModel: ConnectionTypeViewModel by viewModels()

    /**
     * activityViewModels returns the instance held by the host activity, so every fragment of that
     * activity sees the same object.
     */
    val mainHostViewModel: MainHostViewModel by activityViewModels()

    // Adapter
    val adapter = ConnectionTypeAdapter(ConnectionTypeCallbacks(this, 0))

    /**
     * The return type is the broader BaseViewModel, so setupViews reads the concrete field
     * directly to reach the LiveData it observes.
     */
    override fun getViewModel(): BaseViewModel = connectionTypeViewModel

    override fun setupListeners(binding: ViewBinding) = with(binding as FragmentConnectionTypeBinding) {
        backButton.singleClickListener(ConnectionTypeCallbacks(this@ConnectionTypeFragment, 1)::invoke)
    }

    override fun configureTopBar(binding: ViewBinding) = with(binding as FragmentConnectionTypeBinding) {
        backButton.applyStatusBarInsetMarginTop()
    }

    override fun configureBottomBar(binding: ViewBinding) {
        with(binding as FragmentConnectionTypeBinding) {
            recycler.apply {
                // The list is vertical and not reversed, so the first item sits at the top.
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                applyNavigationBarInsetMarginBottom()
                adapter = this@ConnectionTypeFragment.adapter
            }
        }
    }

    /**
     * All four observers are tied to viewLifecycleOwner and stop when the view is destroyed.
     */
    override fun setupViews() = with(connectionTypeViewModel) {
        protocolList.observe(viewLifecycleOwner, ConnectionTypeCallbacks(this@ConnectionTypeFragment, 2))
        selectionCount.observe(viewLifecycleOwner, ConnectionTypeCallbacks(this@ConnectionTypeFragment, 3))
        messageEvent2.observe(viewLifecycleOwner, ConnectionTypeCallbacks(this@ConnectionTypeFragment, 4))
        loginRequiredEvent.observe(viewLifecycleOwner, ConnectionTypeCallbacks(this@ConnectionTypeFragment, 5))
    }

}
