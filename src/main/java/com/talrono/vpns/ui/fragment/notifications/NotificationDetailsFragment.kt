/*
 * Shows one notification's title, body and date in a screen built on BaseFragment2, filling its
 * hooks for hiding views, observing data, wiring listeners and setting up links. Each LiveData
 * from NotificationDetailViewModel is copied into its bound view. When readEvent fires, the
 * activity-wide MainHostViewModel is told to refresh notifications. The back button hands
 * navigation to the view model.
 */
package com.talrono.vpns.ui.fragment.notifications

import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.hide
import com.talrono.vpns.core.extension.setClickListener
import com.talrono.vpns.databinding.FragmentNotificationDetailsBinding
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.notifications.NotificationDetailViewModel
import if_.BaseFragment2

class NotificationDetailsFragment : BaseFragment2<FragmentNotificationDetailsBinding>(FragmentNotificationDetailsBinding::inflate) {

    override fun createViewModel() = notificationDetailViewModel

    /**
     * Scoped to this fragment, so each opened notification gets its own instance.
     */
    private val notificationDetailViewModel: NotificationDetailViewModel by viewModels()
    /**
     * Scoped to the host activity, so this is the same instance other fragments in that activity
     * get.
     */
    private val mainHostViewModel: MainHostViewModel by activityViewModels()

    override fun hideViews(viewBinding: FragmentNotificationDetailsBinding) {
        with(viewBinding) {
            backButton.hide()
            screenTitleTextView.hide()
        }
    }

    override fun initObservers() {
        notificationDetailViewModel.run {
            title.observe(viewLifecycleOwner) {
                binding!!.screenTitleTextView.text = it
            }
            body.observe(viewLifecycleOwner) {
                binding!!.bodyTextView.text = it
            }
            date.observe(viewLifecycleOwner) {
                binding!!.dateTextView.text = it
            }
            // The emitted value is ignored; each emission alone triggers the refresh.
            readEvent.observe(viewLifecycleOwner) {
                mainHostViewModel.refreshNotifications()
            }

        }
    }

    override fun initListeners(viewBinding: FragmentNotificationDetailsBinding) {
        viewBinding.backButton.setClickListener {
            notificationDetailViewModel.navigateBack()
        }
    }

    override fun setupLinks(viewBinding: FragmentNotificationDetailsBinding) {
        val linkColor = ContextCompat.getColor(requireContext(), R.color.satoshi_canary)
        viewBinding.bodyTextView.apply {
            setLinkTextColor(linkColor)
            // Without this movement method, links in the body text are drawn but do not respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
