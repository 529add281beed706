/*
 * Shows purchasable packages in a list, lets the user select exactly one, and then buys it or
 * restores earlier purchases through the shared RevenueCat instance. The view model's
 * localModelList is the shared selection state: the adapter's click handler sets the isSelected
 * flags, and the upgrade button reads them. Changes reach the screen through LiveData. The list
 * feeds the adapter, a position range triggers row rebinds, and a boolean drives the upgrade
 * button's enabled state.
 */
package com.talrono.vpns.ui.fragment.purchases

import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import callbacks.PurchaseCallback
import callbacks.RestoreCallback
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.talrono.vpns.core.extension.hide
import com.talrono.vpns.core.extension.singleClickListener as setOnClick
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.core.purchases.HuaweiPurchaseModule
import com.talrono.vpns.core.purchases.SubscriptionManager
import com.talrono.vpns.core.extension.show
import com.talrono.vpns.databinding.FragmentSubscriptionBinding
import com.talrono.vpns.ui.adapter.PurchaseAdapter
import com.talrono.vpns.viewModel.fragment.purchases.SubscriptionViewModel
import dagger.hilt.android.EntryPointAccessors
import unnamed.AppComponent

class SubscriptionFragment :
    BaseBindingFragment<FragmentSubscriptionBinding>(FragmentSubscriptionBinding::inflate) {

    companion object {
        /**
         * Start of the rebind range, so a refresh always covers the list from its first row.
         */
        private const val DEFAULT_POSITION = 0
    }

    // Marks the chosen package as the only selected one and refreshes all rows.
    private val purchasesAdapter: PurchaseAdapter =
        PurchaseAdapter { item ->
            viewModel.localModelList.forEach { it.isSelected = false }
            viewModel.localModelList.find { it.productId == item.productId }?.isSelected = true
            viewModel.purchaseEnabled.value = true
            // Rebinds every row so the previously selected one loses its highlight, e.g. 3
            // packages give notifyItemRangeChanged(0, 3).
            viewModel._updateItemsRangeLD.value = Pair(DEFAULT_POSITION, viewModel.localModelList.size)
        }

    override fun initListener(binding: FragmentSubscriptionBinding) {
        super.initListener(binding)

        binding.closeButton.setOnClick {
            viewModel.close()
        }

        binding.restoreButton.setOnClick {
            viewModel.showLoading()
            Purchases.sharedInstance.restorePurchases(RestoreCallback(viewModel))
        }

        binding.upgradeToPremiumNowButton.setOnClick {
            val activity = requireActivity()
            // With no row selected, the tap does nothing.
            val selectedItem = viewModel.localModelList.find { item -> item.isSelected }
            if (selectedItem != null) {
                viewModel.showLoading()
                Purchases.sharedInstance.purchase(
                    PurchaseParams.Builder(activity, selectedItem.purchase!!).build(),
                    PurchaseCallback(viewModel)
                )
            }
        }
    }

    override fun initObservers() {
        viewModel.productPackagesLD.observe(viewLifecycleOwner) {
            purchasesAdapter.submitList(it)
        }

        // The pair is unpacked as start and count, matching what the adapter's click handler
        // posts.
        viewModel.updateItemsRangeLD.observe(viewLifecycleOwner) { (positionStart, itemCount) ->
            purchasesAdapter.notifyItemRangeChanged(positionStart, itemCount, null)
        }

        viewModel.purchaseEnabled.observe(viewLifecycleOwner) {
            binding.upgradeToPremiumNowButton.isEnabled = it
        }
    }

    override fun initView(binding: FragmentSubscriptionBinding) {
        super.initView(binding)

        // The close button starts hidden in this screen.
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

    override val viewModel: SubscriptionViewModel by viewModels {
        // Built from the singleton component's parts, as the DI graph builds the current screens'
        // view models (this one has no key in its map).
        val component = EntryPointAccessors.fromApplication<AppComponent>(requireContext())
        viewModelFactory {
            initializer {
                // The component's providers are cast to their concrete types before being passed
                // to the constructor.
                SubscriptionViewModel(
                    requireActivity().application, createSavedStateHandle(), SubscriptionManager,
                    component.appPreferences.get() as AppPreferences,
                    component.cachingAccountRepository.get() as CachingAccountRepository,
                    component.huaweiPurchaseModule.get() as HuaweiPurchaseModule
                )
            }
        }
    }
}
