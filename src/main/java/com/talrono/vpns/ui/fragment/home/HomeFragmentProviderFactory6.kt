/*
 * Returns the host activity's default view model factory, so view models are built with activity
 * defaults; requireActivity throws if the fragment is detached.
 */
package com.talrono.vpns.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeFragmentProviderFactory6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
