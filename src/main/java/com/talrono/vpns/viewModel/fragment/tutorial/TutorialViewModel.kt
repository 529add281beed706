/*
 * Holds the tutorial screen's state: a fixed three-page list is posted once when the view model is
 * built, next to event holders for button text, page changes and navigation to main, plus the
 * current page index.
 */
package com.talrono.vpns.viewModel.fragment.tutorial

import android.app.Application
import com.talrono.vpns.core.preferences.AppPreferences
import unnamed.SingleLiveEvent
import com.talrono.vpns.enums.Tutorial
import com.talrono.vpns.viewModel.base.BaseViewModel

class TutorialViewModel (application: Application,
                         val appPreferences: AppPreferences
                         ):BaseViewModel(application) {

    val _tutorialItemsLD = SingleLiveEvent<MutableList<Tutorial>>()
    val _greenButtonTextLD = SingleLiveEvent<String?>()
    val _nextViewPagerLD = SingleLiveEvent<Int?>()
    val _navigateToMainLD = SingleLiveEvent<Unit?>()
    var selectedPosition = 0
    var isGetStarted = false
    /**
     * The order here sets the page order, so selectedPosition 0 is the first page.
     */
    private val items = mutableListOf(
        Tutorial.SAFE_AND_SECURED,
        Tutorial.FAST_SERVERS,
        Tutorial.DECENTRALIZED
    )

    init {
        _tutorialItemsLD.postValue(items)
    }

}
