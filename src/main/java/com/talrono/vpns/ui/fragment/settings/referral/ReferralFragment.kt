/*
 * Shows the referral screen by binding ReferralViewModel's live values to ReferralFragmentHandler
 * instances, wiring two click targets to handlers and the "referral_code" result key to
 * attachReferralCode, and filling a RecyclerView from a ReferralProposalAdapter. These methods
 * override base-class hooks, and the view model is created lazily on first access.
 */
package com.talrono.vpns.ui.fragment.settings.referral

import android.text.method.LinkMovementMethod
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentReferralBinding
import com.talrono.vpns.ui.adapter.ReferralProposalAdapter
import com.talrono.vpns.viewModel.fragment.referral.ReferralViewModel
import unnamed.BaseInjectedFragment
import unnamed.ReferralFragmentHandler

class ReferralFragment : BaseInjectedFragment(
    FragmentReferralBinding::inflate, 16
) {

    private val viewModelLazy: Lazy<ReferralViewModel> = viewModels()
    /**
     * This is created once per fragment instance, so the same adapter and its items outlive view
     * destruction and are reattached to each new RecyclerView.
     */
    val adapter = ReferralProposalAdapter(ReferralFragmentHandler(this, 0)) { getViewModel().preferences }

    override fun getViewModel(): ReferralViewModel = viewModelLazy.value

    override fun setupViews() {
        with(getViewModel()) {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and are registered again for each new view. Every LiveData gets its own handler
            // carrying a distinct integer.
            inviteCode.observe(viewLifecycleOwner, ReferralFragmentHandler(this@ReferralFragment, 3))
            coinsText.observe(viewLifecycleOwner, ReferralFragmentHandler(this@ReferralFragment, 4))
            confirmDialog.observe(viewLifecycleOwner, ReferralFragmentHandler(this@ReferralFragment, 5))
            promoCodeAvailable.observe(viewLifecycleOwner, ReferralFragmentHandler(this@ReferralFragment, 6))
            referralMessage.observe(viewLifecycleOwner, ReferralFragmentHandler(this@ReferralFragment, 7))
            plans.observe(viewLifecycleOwner, ReferralFragmentHandler(this@ReferralFragment, 8))
        }
    }

    // Reacts to results posted under the referral code key.
    override fun onViewCreatedHook() {
        setFragmentResultListener("referral_code") { _, bundle -> getViewModel().attachReferralCode(bundle.getString("referral_code")) }
    }

    override fun setupListeners(viewBinding: ViewBinding) {
        with(viewBinding as FragmentReferralBinding) {
            imageView.singleClickListener(ReferralFragmentHandler(this@ReferralFragment, 1))
            button.singleClickListener(ReferralFragmentHandler(this@ReferralFragment, 2))
        }
    }

    override fun configureTopBar(viewBinding: ViewBinding) {
        (viewBinding as FragmentReferralBinding).imageView.applyStatusBarInsetMarginTop()
    }

    override fun configureBottomBar(viewBinding: ViewBinding) = with(viewBinding as FragmentReferralBinding) {
        // LinkMovementMethod makes clickable spans in textView respond to taps, and a zero
        // highlight color leaves no visible highlight when a link is pressed.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = 0
        setupRecyclerView()
    }

    private fun FragmentReferralBinding.setupRecyclerView() = recyclerView.run {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = this@ReferralFragment.adapter
    }

}
