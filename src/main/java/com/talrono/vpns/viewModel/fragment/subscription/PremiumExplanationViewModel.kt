/*
 * Exposes whether the premium explanation screen shows a back button, read once from the saved
 * navigation arguments when the view model is created.
 */
package com.talrono.vpns.viewModel.fragment.subscription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import unnamed.BaseViewModel

class PremiumExplanationViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(app) {
    /**
     * The value is read only at construction, so later changes to the saved state are not
     * reflected here.
     */
    val backButtonAvailable = MutableLiveData<Boolean>().apply {
        // The argument defaults to false when absent, but must not be null when present
        value = if (savedStateHandle.contains("isBackButtonAvailable")) {
            savedStateHandle.get<Boolean>("isBackButtonAvailable")
                ?: throw IllegalArgumentException("Argument \"isBackButtonAvailable\" of type boolean does not support null values")
        } else {
            false
        }
    }
}
