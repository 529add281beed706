package com.talrono.vpns.ui.fragment.purchases

import adapters.PurchasesAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import callbacks.PurchaseCallback
import callbacks.RestoreCallback
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.core.extension.hide
import com.talrono.vpns.core.extension.setOnClick
import com.talrono.vpns.core.extension.show
import com.talrono.vpns.databinding.FragmentSubscriptionBinding
import com.talrono.vpns.viewModel.fragment.purchases.SubscriptionViewModel

class SubscriptionFragment :
    BaseBindingFragment<FragmentSubscriptionBinding>(FragmentSubscriptionBinding::inflate) {

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    // Marks the chosen package as the only selected one and refreshes all rows.
    private val purchasesAdapter: PurchasesAdapter =
        PurchasesAdapter(initialPosition = DEFAULT_POSITION) { item ->
            viewModel.items.forEach { it.selected = false }
            // Matching by product id, not by object, still finds the row when the adapter holds a
            // different instance of the same package.
            viewModel.items.find { it.pkg.product.id == item.pkg.product.id }?.selected = true
            viewModel.purchaseEnabled.value = true
            // The range starts at 0 and spans every item, so the previously selected row also
            // redraws as unselected.
            viewModel.itemRange.value = Pair(DEFAULT_POSITION, viewModel.items.size)
        }

    override fun initListener(binding: FragmentSubscriptionBinding) {
        super.initListener(binding)

        binding.closeButton.setOnClick {
            viewModel.close()
        }

        binding.restoreButton.setOnClick {
            // Loading starts before the asynchronous restore; RestoreCallback gets the view model
            // to report the result.
            viewModel.startLoading()
            Purchases.sharedInstance.restorePurchases(RestoreCallback(viewModel))
        }

        binding.upgradeToPremiumNowButton.setOnClick {
            val activity = requireActivity()
            // With no selected item, tapping does nothing and no loading state starts.
            val selectedItem = viewModel.items.find { item -> item.selected }
            if (selectedItem != null) {
                viewModel.startLoading()
                Purchases.sharedInstance.purchase(
                    PurchaseParams.Builder(activity, selectedItem.pkg).build(),
                    PurchaseCallback(viewModel)
                )
            }
        }
    }

    override fun initObservers() {
        viewModel.packages.observe(viewLifecycleOwner) {
            purchasesAdapter.submitList(it)
        }

        // A null payload makes each row in the range fully rebind.
        viewModel.itemRange.observe(viewLifecycleOwner) { (positionStart, itemCount) ->
            purchasesAdapter.notifyItemRangeChanged(positionStart, itemCount, null)
        }

        viewModel.purchaseEnabled.observe(viewLifecycleOwner) {
            binding.upgradeToPremiumNowButton.isEnabled = it
        }
    }

    override fun initView(binding: FragmentSubscriptionBinding) {
        super.initView(binding)

        binding.closeButton.hide()
        binding.nestedScroll.show()
    }

    override fun initRecyclerView(binding: FragmentSubscriptionBinding) {
        super.initRecyclerView(binding)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.also {
            it.layoutManager = layoutManager
            it.adapter = purchasesAdapter
        }
    }

    /**
     * The adapter lambda reads this lazy delegate only when a row is clicked, after the fragment
     * is attached.
     */
    override val viewModel: SubscriptionViewModel by viewModels()
}
