/*
 * Shows the read notifications as a list under a title, both supplied by
 * NotificationsReadViewModel. The adapter diffs each submitted list with NotificationDiffCallback,
 * so only changed rows are rebound. The back button notifies the view model and does not navigate
 * directly.
 */
package com.talrono.vpns.ui.fragment.notifications

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrono.vpns.databinding.FragmentReadNotificationDetailsBinding
import com.talrono.vpns.viewModel.fragment.notifications.NotificationsReadViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel
import unnamed.NotificationDiffCallback
import unnamed.ReadNotificationsAdapter
import unnamed.SpaceItemDecoration
import unnamed.applyTopInsets
import unnamed.dpToPx
import unnamed.onSingleClick

class NotificationsReadFragment :
    BaseInjectedFragment<FragmentReadNotificationDetailsBinding>(FragmentReadNotificationDetailsBinding::inflate) {

    private val readViewModel: NotificationsReadViewModel by viewModels()

    /**
     * The adapter is a fragment field, so it is reused by each new RecyclerView the view lifecycle
     * creates.
     */
    private val adapter = ReadNotificationsAdapter(NotificationDiffCallback)

    override val viewModel: BaseViewModel
        get() = readViewModel

    override fun setupListeners(binding: FragmentReadNotificationDetailsBinding) {
        onSingleClick({ readViewModel.onBackClick() }, binding.back)
    }

    override fun initObservers() {
        with(readViewModel) {
            items.observe(viewLifecycleOwner) { adapter.submitList(it) }
            // The title comes from the view model rather than being fixed in the layout, so it
            // updates whenever the title LiveData emits.
            title.observe(viewLifecycleOwner) { binding.title.text = it }
        }
    }

    override fun applyInsets(binding: FragmentReadNotificationDetailsBinding) {
        applyTopInsets(binding.back)
        applyTopInsets(binding.title)
    }

    override fun setupViews(binding: FragmentReadNotificationDetailsBinding) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Each call adds a fresh decoration to the newly inflated RecyclerView, with both
            // spacing arguments set to 16 passed through dpToPx.
            addItemDecoration(SpaceItemDecoration(dpToPx(16), dpToPx(16)))
            adapter = this@NotificationsReadFragment.adapter
        }
    }
}
