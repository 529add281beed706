/*
 * Each click asks the view model to navigate along action_homeFragment_to_shortAppListFragment, an
 * action with no arguments. The drawer is left as it is.
 */
package com.talrono.vpns.ui.fragment.home

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.talrono.vpns.R

internal class ShortAppListNavigationClickListener(private val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_homeFragment_to_shortAppListFragment))
    }
}
