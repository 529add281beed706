/*
 * View model for a tariff dialog that only exposes the repository it was given as blockInfo.
 */
package com.talrono.vpns.viewModel.dialog.tariff

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import unnamed.NewsThreadRepository

class UserBlockedTariffViewModel(
    application: Application,
    val blockInfo: NewsThreadRepository,
) : AndroidViewModel(application) {

}
