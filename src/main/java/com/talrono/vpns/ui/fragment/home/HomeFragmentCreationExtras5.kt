/*
 * Returns the host activity's default creation extras on each call; requireActivity throws when no
 * activity is attached.
 */
package com.talrono.vpns.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentCreationExtras5(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
