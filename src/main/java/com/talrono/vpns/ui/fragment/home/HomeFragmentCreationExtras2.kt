package com.talrono.vpns.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the hosting activity's default creation extras.
class HomeFragmentCreationExtras2(private val fragment: Fragment) : () -> CreationExtras {
    /**
     * Throws IllegalStateException when called while the fragment is detached from its activity.
     */
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
