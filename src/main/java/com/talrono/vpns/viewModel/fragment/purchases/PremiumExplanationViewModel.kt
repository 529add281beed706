/*
 * Exposes to the premium explanation screen whether a back button should be shown. The value is
 * read once from the saved-state arguments when the view model is created and is published as
 * read-only LiveData.
 */
package com.talrono.vpns.viewModel.fragment.purchases

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.talrono.vpns.viewModel.base.BaseViewModel

class PremiumExplanationViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(app) {

    private val _backButtonStateLD = MutableLiveData<Boolean>().apply {
        // Navigation argument; defaults to false when it was not passed
        val backButtonAvailable = if (savedStateHandle.contains("isBackButtonAvailable")) {
            // A key that is present but mapped to null throws IllegalArgumentException instead of
            // falling back, so only a missing key yields false.
            savedStateHandle.get<Boolean>("isBackButtonAvailable")
                ?: throw IllegalArgumentException("Argument \"isBackButtonAvailable\" of type boolean does not support null values")
        } else {
            false
        }
        value = backButtonAvailable
    }
    val isBackButtonAvailable: LiveData<Boolean> = _backButtonStateLD
}
