/*
 * Turns navigation arguments into the title and description text of an info bottom sheet:
 * textTitle must be present and non-null, while textDescription is optional.
 */
package com.talrono.vpns.viewModel.dialog.info

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import unnamed.BaseViewModel

class InfoBottomSheetViewModel(
    app: Application, savedStateHandle: SavedStateHandle
) : BaseViewModel(app) {
    val title: MutableLiveData<String?>
    val description: MutableLiveData<String?> = MutableLiveData()

    init {
        if (!savedStateHandle.contains("textTitle")) {
            throw IllegalArgumentException("Required argument \"textTitle\" is missing and does not have an android:defaultValue")
        }
        val textTitle: String = savedStateHandle.get<String>("textTitle")
            ?: throw IllegalArgumentException("Argument \"textTitle\" is marked as non-null but was passed a null value")
        // title is created only after both argument checks pass, so a failed check throws before
        // any LiveData exists.
        title = MutableLiveData()
        title.value = textTitle

        // If textDescription is absent or null, description keeps a null value.
        savedStateHandle.get<String?>("textDescription")?.let {
            description.value = it
        }
    }
}
