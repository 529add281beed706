/*
 * Supplies the host activity's view model store, so the resulting view models outlive the
 * fragment.
 */
package com.talrono.vpns.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BaseDialogStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
