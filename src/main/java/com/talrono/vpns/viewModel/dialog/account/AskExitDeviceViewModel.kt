/*
 * Builds the exit-device confirmation text once, when the view model is created, from the required
 * deviceName argument, and exposes it through message. exitDevice confirms: the devices screen
 * (DevicesViewModel.onQuestionResult) gets "terminate" and removes the device(s), and the dialog
 * closes.
 */
package com.talrono.vpns.viewModel.dialog.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.core.os.bundleOf
import com.talrono.vpns.R
import unnamed.BaseViewModel

class AskExitDeviceViewModel(
    app: Application, savedStateHandle: SavedStateHandle
) : BaseViewModel(app) {
    val message: MutableLiveData<String?> = MutableLiveData()

    init {
        // A missing key and a stored null are rejected separately, so construction fails at once
        // with an IllegalArgumentException instead of showing a blank device name.
        if (!savedStateHandle.contains("deviceName")) {
            throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
        }
        val deviceName: String = savedStateHandle.get<String>("deviceName")
            ?: throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
        message.value = String.format(getApplication<Application>().getString(R.string.askExitThisDevice), deviceName)
    }

    fun exitDevice() {
        postResult(bundleOf("question_result" to "terminate"), "question_result")
        navigateBack()
    }
}
