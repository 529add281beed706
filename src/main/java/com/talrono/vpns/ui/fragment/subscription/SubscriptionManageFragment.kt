/*
 * Shows subscription history in a vertical RecyclerView fed by a SubsHistoryAdapter that is built
 * with a SubscriptionManageHandler. historyLiveData is observed by another handler, and the back
 * image gets a click handler. A fragment-result listener under the "cancelSubscriptionApproved"
 * key passes results to a ResultHandler.
 */
package com.talrono.vpns.ui.fragment.subscription

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.databinding.FragmentSubscriptionManageBinding
import com.talrono.vpns.viewModel.fragment.subscription.SubscriptionManageViewModel
import unnamed.BaseInjectedFragment
import unnamed.FragmentResultUtils
import unnamed.ResultHandler
import unnamed.SubsHistoryAdapter
import unnamed.SubscriptionManageHandler
import unnamed.ViewUtils

class SubscriptionManageFragment : BaseInjectedFragment<FragmentSubscriptionManageBinding, SubscriptionManageViewModel>(
    FragmentSubscriptionManageBinding::inflate, 22
) {

    private val viewModelLazy: Lazy<SubscriptionManageViewModel> = viewModels()
    /**
     * This is built at construction and kept across view recreation, so each new RecyclerView
     * receives this same instance.
     */
    private val adapter = SubsHistoryAdapter(SubscriptionManageHandler(this, 0))

    override fun getViewModel(): SubscriptionManageViewModel = viewModelLazy.value

    // Reacts to the confirmation of a subscription cancellation.
    override fun onViewCreatedHook() {
        FragmentResultUtils.setResultListener(this, "cancelSubscriptionApproved", ResultHandler(this, 15))
    }

    override fun setupListeners(viewBinding: FragmentSubscriptionManageBinding) {
        with(viewBinding) {
            ViewUtils.setClickListener(SubscriptionManageHandler(this@SubscriptionManageFragment, 2), imageView)
        }
    }

    override fun setupViews() {
        // The observer is bound to viewLifecycleOwner, so updates reach only the current view and
        // stop once it is destroyed.
        viewModelLazy.value.historyLiveData.observe(viewLifecycleOwner, SubscriptionManageHandler(this, 1))
    }

    override fun configureTopBar(viewBinding: FragmentSubscriptionManageBinding) {
        ViewUtils.setTopMarginC(viewBinding.imageView)
    }

    override fun configureBottomBar(viewBinding: FragmentSubscriptionManageBinding) = viewBinding.setupRecyclerView()

    private fun FragmentSubscriptionManageBinding.setupRecyclerView() = recyclerView.run {
        // This gives a vertical, non-reversed list: the false argument keeps the first item at the
        // top.
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = this@SubscriptionManageFragment.adapter
    }

}
