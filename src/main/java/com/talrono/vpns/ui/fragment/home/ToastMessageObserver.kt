/*
 * Shows each emitted message as a short toast. requireContext throws if the fragment is no longer
 * attached.
 */
package com.talrono.vpns.ui.fragment.home

import android.widget.Toast

internal class ToastMessageObserver(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
