package com.talrono.vpns.ui.dialog

import android.app.Application
import unnamed.BaseViewModel

/**
 * ViewModel for TimeSyncDialog
 */
class TimeSyncDialogViewModel(app: Application) : BaseViewModel(app)
