/*
 * The screen base the older screens (ShortAppListFragment) are written on: a typed binding and view
 * model over BaseViewBindingFragment, whose hooks it hands on under the older names (setupInsets,
 * setupViews with the binding, initObservers, initListener); the view model's loading, result,
 * message and navigation events are routed by BaseViewBindingFragment. The view models come from
 * the activity's Hilt view-model factory, which holds every screen's view model; a subclass
 * names its own (of type VM) in getViewModel.
 */
package com.talrono.vpns.ui.fragment.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import unnamed.BaseViewBindingFragment
import unnamed.BaseViewModel

abstract class BaseNavFragmentWithViewModel<VB : ViewBinding, VM : BaseViewModel>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseViewBindingFragment(inflate) {

    /**
     * The binding of the current view, still readable in a subclass's onDestroyView after super's.
     */
    private var viewBinding: VB? = null

    val binding: VB
        get() = viewBinding!!

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState).also { viewBinding = super.binding as VB }

    override fun onDestroy() {
        viewBinding = null
        super.onDestroy()
    }

    open fun setupInsets(binding: VB) {}

    open fun setupViews(binding: VB) {}

    open fun initObservers() {}

    open fun initListener(binding: VB) {}

    @Suppress("UNCHECKED_CAST")
    override fun configureTopBar(screenBinding: ViewBinding) = setupInsets(screenBinding as VB)

    override fun setupViews() {
        setupViews(binding)
        initObservers()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setupListeners(screenBinding: ViewBinding) = initListener(screenBinding as VB)
}
