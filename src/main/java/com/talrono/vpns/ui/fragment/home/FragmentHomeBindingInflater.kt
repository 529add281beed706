/*
 * Builds the home screen's binding from fragment_home, matching the inflater, parent and attach
 * shape of a generated binding's inflate method. The parent is passed even while detached, so the
 * root view's layout params are generated from it.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentHomeBinding

internal object FragmentHomeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHomeBinding {
        // Inflate detached, then attach to the parent only when asked to
        val view = inflater.inflate(R.layout.fragment_home, parent, false)
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this throws.
            parent!!.addView(view)
        }
        // bind runs on the inflated root in both cases, so the binding is the same whether or not
        // the view was attached.
        return FragmentHomeBinding.bind(view)
    }
}
