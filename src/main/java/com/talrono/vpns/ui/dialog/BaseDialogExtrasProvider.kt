/*
 * Supplies the host activity's creation extras for activity-scoped view models; requireActivity
 * throws if the fragment is detached.
 */
package com.talrono.vpns.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BaseDialogExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke() = fragment.requireActivity().defaultViewModelCreationExtras
}
