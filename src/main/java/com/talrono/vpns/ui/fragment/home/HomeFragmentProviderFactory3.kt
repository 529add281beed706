package com.talrono.vpns.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default view model factory.
class HomeFragmentProviderFactory3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Using the activity's factory builds view models in the activity's scope.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
