/*
 * View model for the progress dialog; it adds nothing to BaseViewModel.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application

import unnamed.BaseViewModel

class ProgressDialogViewModel(
    app: Application
) : BaseViewModel(app) {
}
