package com.talrono.vpns.ui.fragment.home

import com.talrono.vpns.viewModel.fragment.MainHostViewModel

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class HomeFragmentInitObservers25(val fragment: HomeFragment) : Lambda<Unit>(1), (Unit?) -> Unit {
    /**
     * The value is ignored; the cast throws ClassCastException for any other view model type.
     */
    override fun invoke(it: Unit?) {
        // Only resolves the host view model; nothing else is triggered
        fragment.mainViewModel as MainHostViewModel
    }
}
