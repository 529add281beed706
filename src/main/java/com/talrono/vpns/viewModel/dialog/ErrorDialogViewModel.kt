/*
 * Backs an error dialog. Init requires a non-null errorTitle argument, throws
 * IllegalArgumentException otherwise, and publishes the title to titleText.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application

import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class ErrorDialogViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(app) {
    val titleText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String?>()

    init {
        if (!savedStateHandle.contains("errorTitle")) {
            throw IllegalArgumentException("Required argument \"errorTitle\" is missing and does not have an android:defaultValue")
        }
        val title = savedStateHandle.get<String>("errorTitle")
            ?: throw IllegalArgumentException("Argument \"errorTitle\" is marked as non-null but was passed a null value")
        val description = if (savedStateHandle.contains("errorDescription"))
            savedStateHandle.get<String>("errorDescription")
        else null

        titleText.setValue(title)
        // descriptionText is set only when a description is present, so with no errorDescription
        // it stays unset instead of receiving null.
        description?.let { descriptionText.setValue(it) }
    }

    /**
     * The dialog's buttons close it through here (as unnamed.ErrorDialogFunction's close branch).
     */
    fun close() {
        navigateBack()
    }
}
