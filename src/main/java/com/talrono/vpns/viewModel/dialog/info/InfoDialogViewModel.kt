/*
 * Turns navigation arguments into the title and description of an info dialog: infoTitle must be
 * present and non-null, while infoDescription may be missing.
 */
package com.talrono.vpns.viewModel.dialog.info

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import unnamed.BaseViewModel

class InfoDialogViewModel(
    application: Application, savedStateHandle: SavedStateHandle
) : BaseViewModel(application) {
    val title: MutableLiveData<String?> = MutableLiveData()
    val description: MutableLiveData<String?> = MutableLiveData()

    init {
        // A missing key and a null value throw different IllegalArgumentException messages, so the
        // failing case can be told apart.
        if (!savedStateHandle.contains("infoTitle")) {
            throw IllegalArgumentException("Required argument \"infoTitle\" is missing and does not have an android:defaultValue")
        }
        val infoTitle: String = savedStateHandle.get<String>("infoTitle")
            ?: throw IllegalArgumentException("Argument \"infoTitle\" is marked as non-null but was passed a null value")
        title.value = infoTitle

        // A missing or null description leaves description at null.
        savedStateHandle.get<String?>("infoDescription")?.let {
            description.value = it
        }
    }
}
