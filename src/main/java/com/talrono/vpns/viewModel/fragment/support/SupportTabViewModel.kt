package com.talrono.vpns.viewModel.fragment.support

import android.app.Application
import androidx.navigation.ActionOnlyNavDirections
import com.talrono.vpns.R

import com.talrono.vpns.core.utils.IntentUtils
import unnamed.BaseViewModel

/**
 * Adds no members of its own beyond BaseViewModel and the stored IntentUtils.
 */
internal class SupportTabViewModel(
    applicationLD: Application,
    private val intentUtils: IntentUtils
) : BaseViewModel(applicationLD) {

    // "About us" on the support tab (the screen calls it so): opens the about screen
    fun navigateToMediaAppearanceTabContainer() {
        navigateTo(ActionOnlyNavDirections(R.id.action_supportTabFragment_to_aboutFragment))
    }
}
