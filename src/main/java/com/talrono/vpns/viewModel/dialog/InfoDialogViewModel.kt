/*
 * Exposes an info dialog's title and optional description as LiveData, set once at construction
 * from the SavedStateHandle arguments.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class InfoDialogViewModel(
    app: Application, savedStateHandle: SavedStateHandle
) : BaseDialogViewModel(app) {

    val _titleTextLD: MutableLiveData<String> = MutableLiveData<String>()

    val _descriptionTextLD: MutableLiveData<String> = MutableLiveData<String>()

    init {
        // Navigation arguments are read from the saved state handle
        if (!savedStateHandle.contains("infoTitle")) {
            // A missing title key and a null title both throw IllegalArgumentException, so the
            // view model cannot be built without a title.
            throw IllegalArgumentException("Required argument \"infoTitle\" is missing and does not have an android:defaultValue")
        }
        val infoTitle = savedStateHandle.get<String>("infoTitle")
            ?: throw IllegalArgumentException("Argument \"infoTitle\" is marked as non-null but was passed a null value")
        // The description is optional, and an absent key yields null.
        val infoDescription = if (savedStateHandle.contains("infoDescription")) {
            savedStateHandle.get<String>("infoDescription")
        } else {
            null
        }

        _titleTextLD.value = infoTitle
        // Without a description, _descriptionTextLD keeps no value, so its observers receive no
        // update.
        infoDescription?.let {
            _descriptionTextLD.value = it
        }
    }
}
