/*
 * Holds the onboarding story list and four button-visibility events. The list is filled once at
 * construction, and all four events start from the same byte value.
 */
package com.talrono.vpns.viewModel.fragment.onboarding

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.talrono.vpns.enums.OnboardingStory
import unnamed.BaseViewModel
import unnamed.SingleLiveEvent

class OnboardingViewModel(app: Application) : BaseViewModel(app) {
    val stories = MutableLiveData<List<OnboardingStory>>()
    val nextButtonVisible = SingleLiveEvent<Any?>(1.toByte())
    val backButtonVisible = SingleLiveEvent<Any?>(1.toByte())
    val skipButtonVisible = SingleLiveEvent<Any?>(1.toByte())
    val finishButtonVisible = SingleLiveEvent<Any?>(1.toByte())

    init {
        // The list is set directly with value rather than postValue, so observers that attach see
        // these three stories in this fixed order.
        stories.value = listOf(
            OnboardingStory.A_LOT_OF_SERVERS,
            OnboardingStory.UNLIMITED_SECURITY_TRAFFIC,
            OnboardingStory.WHY_PREMIUM_BETTER
        )
    }

    /**
     * Next and skip hand their event to onEvent (OnboardingFragment posts it on
     * MainHostViewModel.startEvent). The view model keeps no page, so both end the onboarding here;
     * what else the original taps did is in no file.
     */
    fun onNextTapped(onEvent: (Unit) -> Unit) = onEvent(Unit)

    fun onSkipTapped(onEvent: (Unit) -> Unit) = onEvent(Unit)
}
