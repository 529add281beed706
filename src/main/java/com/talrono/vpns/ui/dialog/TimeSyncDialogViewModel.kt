package com.talrono.vpns.ui.dialog

import android.app.Application
import unnamed.BaseViewModel

/**
 * ViewModel for TimeSyncDialog
 */
class TimeSyncDialogViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Both buttons end here (the action button after opening the date settings): the dialog closes.
     */
    fun onDialogAction() {
        navigateBack()
    }
}
