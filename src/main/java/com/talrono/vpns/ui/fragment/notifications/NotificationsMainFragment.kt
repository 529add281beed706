/*
 * Lists notifications and news threads with pull-to-refresh, all driven by
 * NotificationsMainViewModel. A swipe asks the view model to reload, and the spinner follows
 * isLoading. Row clicks go to the view model, which navigates (or reports an error) through the
 * base view model's events.
 */
package com.talrono.vpns.ui.fragment.notifications

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.databinding.FragmentNotificationsBinding
import com.talrono.vpns.viewModel.fragment.notifications.NotificationsMainViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel
import unnamed.NotificationsAdapter

class NotificationsMainFragment :
    BaseInjectedFragment(FragmentNotificationsBinding::inflate, 12) {

    private val notificationsViewModel: NotificationsMainViewModel by viewModels()

    /**
     * The first lambda handles notification rows and the second handles news thread rows, matched
     * by position.
     */
    private val adapter = NotificationsAdapter(
        { notificationsViewModel.onNotificationClick(it) },
        { notificationsViewModel.onNewsThreadClick(it) }
    )

    override fun getViewModel(): BaseViewModel = notificationsViewModel

    override fun setupListeners(binding: ViewBinding) {
        binding as FragmentNotificationsBinding
        // SwipeRefreshLayout shows its spinner by itself on a swipe; it stops only when
        // isRefreshing emits false.
        binding.swipeRefresh.setOnRefreshListener { notificationsViewModel.loadMessages() }
    }

    override fun setupViews() {
        val binding = binding as FragmentNotificationsBinding
        with(notificationsViewModel) {
            messagesLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
            isLoading.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
        }
    }

    override fun configureTopBar(binding: ViewBinding) {
        (binding as FragmentNotificationsBinding).screenTitleTextView.applyStatusBarInsetMarginTop()
    }

    override fun configureBottomBar(binding: ViewBinding) {
        (binding as FragmentNotificationsBinding).notificationRecycler.apply {
            // Vertical and not reversed, so the first item of the submitted list is at the top.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@NotificationsMainFragment.adapter
            // With no item animator, each submitList change is applied at once without animating.
            itemAnimator = null
        }
    }
}
