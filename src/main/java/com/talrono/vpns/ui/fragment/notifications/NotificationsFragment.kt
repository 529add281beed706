/*
 * Shows a refreshable list of messages whose look is driven entirely by the view model's LiveData:
 * loading toggles the pull-to-refresh spinner, messagesLiveData feeds the adapter and empty
 * toggles the empty-state group. A pull-to-refresh asks the view model to reload, and tapping a
 * row sends a MessageClicked event back to it.
 */
package com.talrono.vpns.ui.fragment.notifications

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrono.vpns.core.extension.applyTitleStyle
import com.talrono.vpns.databinding.FragmentNotificationsBinding
import com.talrono.vpns.viewModel.fragment.notifications.NotificationsViewModel
import base.BaseFragment
import events.MessageClicked
import adapters.NotificationsAdapter

class NotificationsFragment :
    BaseFragment<NotificationsViewModel, FragmentNotificationsBinding>(FragmentNotificationsBinding::inflate) {

    /**
     * The click lambda reads viewModel only when a row is tapped, so the lazy viewModels()
     * delegate is resolved after the fragment is attached.
     */
    private val adapter = NotificationsAdapter(
        onItemClicked = { message ->
            viewModel.handleEvent(MessageClicked(message))
        }
    )

    override val viewModel: NotificationsViewModel by viewModels()

    override fun setupListeners(binding: FragmentNotificationsBinding) {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // isRefreshing is never cleared here; the spinner stops only when the loading observer
            // receives false.
            viewModel.loadMessages()
        }
    }

    override fun initObservers() = with(viewModel) {
        loading.observe(viewLifecycleOwner) { loading -> binding.swipeRefreshLayout.isRefreshing = loading }
        messagesLiveData.observe(viewLifecycleOwner) { messages -> adapter.submitList(messages) }
        empty.observe(viewLifecycleOwner) { empty ->
            binding.emptyViewGroup.isVisible = empty
        }
    }

    override fun setupTitle(binding: FragmentNotificationsBinding) {
        binding.screenTitleTextView.applyTitleStyle()
    }

    override fun setupRecyclerView(binding: FragmentNotificationsBinding) = with(binding.recyclerView) {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        this.layoutManager = layoutManager
        this.adapter = this@NotificationsFragment.adapter
        // With no item animator, list changes are drawn at once without change or move animations.
        this.itemAnimator = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
