/*
 * View model with no members of its own, used as DeviceLimitDialog's vm.
 */
package com.talrono.vpns.ui.dialog.account

import android.app.Application
import unnamed.BaseViewModel

class DeviceLimitViewModel(
    application: Application
) : BaseViewModel(application)
