/*
 * Lists notifications and news threads with pull-to-refresh, all driven by
 * NotificationsMainViewModel. A swipe asks the view model to refresh, and the spinner follows
 * isRefreshing. Row clicks go to the view model, which answers with openThreadEvent for navigation
 * or errorEvent for an error message.
 */
package com.talrono.vpns.ui.fragment.notifications

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrono.vpns.databinding.FragmentNotificationsBinding
import com.talrono.vpns.viewModel.fragment.notifications.NotificationsMainViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel
import unnamed.NotificationsAdapter
import unnamed.applyTopInsets

class NotificationsMainFragment :
    BaseInjectedFragment<FragmentNotificationsBinding>(FragmentNotificationsBinding::inflate) {

    private val notificationsViewModel: NotificationsMainViewModel by viewModels()

    /**
     * The first lambda handles notification rows and the second handles news thread rows, matched
     * by position.
     */
    private val adapter = NotificationsAdapter(
        { notificationsViewModel.onNotificationClick(it) },
        { notificationsViewModel.onNewsThreadClick(it) }
    )

    override val viewModel: BaseViewModel
        get() = notificationsViewModel

    override fun setupListeners(binding: FragmentNotificationsBinding) {
        // SwipeRefreshLayout shows its spinner by itself on a swipe; it stops only when
        // isRefreshing emits false.
        binding.swipeRefresh.setOnRefreshListener { notificationsViewModel.refresh() }
    }

    override fun initObservers() {
        with(notificationsViewModel) {
            items.observe(viewLifecycleOwner) { adapter.submitList(it) }
            isRefreshing.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
            openThreadEvent.observe(viewLifecycleOwner) { navigateNext(it) }
            errorEvent.observe(viewLifecycleOwner) { showError(it) }
        }
    }

    override fun applyInsets(binding: FragmentNotificationsBinding) {
        applyTopInsets(binding.title)
    }

    override fun setupViews(binding: FragmentNotificationsBinding) {
        binding.recyclerView.apply {
            // Vertical and not reversed, so the first item of the submitted list is at the top.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@NotificationsMainFragment.adapter
            // With no item animator, each submitList change is applied at once without animating.
            itemAnimator = null
        }
    }
}
