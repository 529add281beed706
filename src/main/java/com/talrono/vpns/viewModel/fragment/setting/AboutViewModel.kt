/*
 * Formats the version_name string resource with a fixed literal once, at creation, and passes the
 * result to version.
 */
package com.talrono.vpns.viewModel.fragment.setting

import android.app.Application
import androidx.lifecycle.d0_2
import base.BaseViewModel
import com.talrono.vpns.R

class AboutViewModel(
    app: Application,
) : BaseViewModel(app) {

    val version = d0_2<String>()

    init {
        version.k(String.format(resources().getString(R.string.version_name), "90 (2.2.70)"))
    }
}
