/*
 * Shows the read notifications as a list under a title, both supplied by
 * NotificationsReadViewModel. The adapter diffs each submitted list with NotificationDiffCallback,
 * so only changed rows are rebound. The back button notifies the view model and does not navigate
 * directly.
 */
package com.talrono.vpns.ui.fragment.notifications

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.core.entity.recyclerView.MessageRecyclerItem
import com.talrono.vpns.databinding.FragmentReadNotificationDetailsBinding
import com.talrono.vpns.viewModel.fragment.notifications.NotificationsReadViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel
import unnamed.CollectionsUtil
import unnamed.MessageAdapter as ReadNotificationsAdapter
import unnamed.NotificationDiffCallback
import unnamed.SpaceItemDecoration

class NotificationsReadFragment :
    BaseInjectedFragment(FragmentReadNotificationDetailsBinding::inflate, 13) {

    private val readViewModel: NotificationsReadViewModel by viewModels()

    /**
     * The adapter is a fragment field, so it is reused by each new RecyclerView the view lifecycle
     * creates.
     */
    private val adapter = ReadNotificationsAdapter(NotificationDiffCallback)

    override fun getViewModel(): BaseViewModel = readViewModel

    override fun setupListeners(binding: ViewBinding) {
        (binding as FragmentReadNotificationDetailsBinding).backButton.singleClickListener { readViewModel.navigateBack() }
    }

    override fun setupViews() {
        val binding = binding as FragmentReadNotificationDetailsBinding
        with(readViewModel) {
            // the rows are the view model's date headers and messages (MessageRecyclerItem)
            itemsLiveData.observe(viewLifecycleOwner) { adapter.submitList(it.filterIsInstance<MessageRecyclerItem>()) }
            // The title comes from the view model rather than being fixed in the layout, so it
            // updates whenever the title LiveData emits.
            titleLiveData.observe(viewLifecycleOwner) { binding.screenTitleTextView.text = it }
        }
    }

    override fun configureTopBar(binding: ViewBinding) {
        (binding as FragmentReadNotificationDetailsBinding).backButton.applyStatusBarInsetMarginTop()
    }

    override fun configureBottomBar(binding: ViewBinding) {
        (binding as FragmentReadNotificationDetailsBinding).contentScroll.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Each call adds a fresh decoration to the newly inflated RecyclerView, with both
            // spacing arguments set to 16 passed through dpToPx.
            addItemDecoration(SpaceItemDecoration(CollectionsUtil.w(16), CollectionsUtil.w(16)))
            adapter = this@NotificationsReadFragment.adapter
        }
    }
}
