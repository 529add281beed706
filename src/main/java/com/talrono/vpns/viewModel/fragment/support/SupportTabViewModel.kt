package com.talrono.vpns.viewModel.fragment.support

import android.app.Application

import com.talrono.vpns.core.utils.IntentUtils
import unnamed.BaseViewModel

/**
 * Adds no members of its own beyond BaseViewModel and the stored IntentUtils.
 */
internal class SupportTabViewModel(
    applicationLD: Application,
    private val intentUtils: IntentUtils
) : BaseViewModel(applicationLD)
