/*
 * View model for a tariff dialog that only exposes the repository it was given as blockInfo.
 */
package com.talrono.vpns.viewModel.dialog.tariff

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.talrono.vpns.core.utils.IntentUtils as NewsThreadRepository

class UserBlockedTariffViewModel(
    application: Application,
    val blockInfo: NewsThreadRepository,
) : AndroidViewModel(application) {

}
