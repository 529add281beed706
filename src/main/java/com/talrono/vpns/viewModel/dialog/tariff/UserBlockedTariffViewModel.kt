/*
 * View model for a tariff dialog that only exposes the repository it was given as blockInfo.
 */
package com.talrono.vpns.viewModel.dialog.tariff

import android.app.Application
import unnamed.BaseViewModel
import com.talrono.vpns.core.utils.IntentUtils as NewsThreadRepository

class UserBlockedTariffViewModel(
    application: Application,
    val blockInfo: NewsThreadRepository,
) : BaseViewModel(application) {

}
