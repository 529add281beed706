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
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.settings.connectionType.ConnectionTypeViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel
import unnamed.ConnectionTypeAdapter
import unnamed.ConnectionTypeCallbacks
import unnamed.FragmentConnectionTypeBinding
import unnamed.applyDefaults
import unnamed.applyTopInset
import unnamed.setOnClick

class ConnectionTypeFragment : BaseInjectedFragment<FragmentConnectionTypeBinding>(FragmentConnectionTypeBinding::inflate, 2) {

    // ViewModel
    private val connectionTypeViewModel: ConnectionTypeViewModel by viewModels()

    /**
     * activityViewModels returns the instance held by the host activity, so every fragment of that
     * activity sees the same object.
     */
    val mainHostViewModel: MainHostViewModel by activityViewModels()

    // Adapter
    private val adapter = ConnectionTypeAdapter(ConnectionTypeCallbacks(this, 0))

    /**
     * The return type is the broader BaseViewModel, so setupViews reads the concrete field
     * directly to reach the LiveData it observes.
     */
    override fun getViewModel(): BaseViewModel = connectionTypeViewModel

    override fun setupListeners(binding: FragmentConnectionTypeBinding) = with(binding) {
        setOnClick(ConnectionTypeCallbacks(this@ConnectionTypeFragment, 1), iconImage)
    }

    override fun configureTopBar(binding: FragmentConnectionTypeBinding) = with(binding) {
        iconImage.applyTopInset()
    }

    override fun configureBottomBar(binding: FragmentConnectionTypeBinding) {
        with(binding) {
            recyclerView.apply {
                // The list is vertical and not reversed, so the first item sits at the top.
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                applyDefaults()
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
