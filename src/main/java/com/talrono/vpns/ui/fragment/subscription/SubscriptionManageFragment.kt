/*
 * Shows subscription history in a vertical RecyclerView fed by a SubsHistoryListAdapter that is built
 * with a SubscriptionManageHandler. historyLiveData is observed by another handler, and the back
 * image gets a click handler. A fragment-result listener under the "cancelSubscriptionApproved"
 * key runs the view model's onCancelApproved.
 */
package com.talrono.vpns.ui.fragment.subscription

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentSubscriptionManageBinding
import com.talrono.vpns.ui.adapter.subscription.SubsHistoryListAdapter
import com.talrono.vpns.viewModel.fragment.subscription.SubscriptionManageViewModel
import unnamed.BaseInjectedFragment
import unnamed.SubscriptionManageHandler

class SubscriptionManageFragment : BaseInjectedFragment(
    FragmentSubscriptionManageBinding::inflate, 22
) {

    private val viewModelLazy: Lazy<SubscriptionManageViewModel> = viewModels()
    /**
     * This is built at construction and kept across view recreation, so each new RecyclerView
     * receives this same instance.
     */
    val adapter = SubsHistoryListAdapter(SubscriptionManageHandler(this, 0))

    override fun getViewModel(): SubscriptionManageViewModel = viewModelLazy.value

    // Reacts to the confirmation of a subscription cancellation.
    override fun onViewCreatedHook() {
        setFragmentResultListener("cancelSubscriptionApproved") { _, _ -> getViewModel().onCancelApproved() }
    }

    override fun setupListeners(viewBinding: ViewBinding) {
        with(viewBinding as FragmentSubscriptionManageBinding) {
            imageView.singleClickListener(SubscriptionManageHandler(this@SubscriptionManageFragment, 2))
        }
    }

    override fun setupViews() {
        // The observer is bound to viewLifecycleOwner, so updates reach only the current view and
        // stop once it is destroyed.
        viewModelLazy.value.historyLiveData.observe(viewLifecycleOwner, SubscriptionManageHandler(this, 1))
    }

    override fun configureTopBar(viewBinding: ViewBinding) {
        (viewBinding as FragmentSubscriptionManageBinding).imageView.applyStatusBarInsetMarginTop()
    }

    override fun configureBottomBar(viewBinding: ViewBinding) = (viewBinding as FragmentSubscriptionManageBinding).setupRecyclerView()

    private fun FragmentSubscriptionManageBinding.setupRecyclerView() = recyclerView.run {
        // This gives a vertical, non-reversed list: the false argument keeps the first item at the
        // top.
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = this@SubscriptionManageFragment.adapter
    }

}
