/*
 * Creates the nickname view model by handing RuntimeViewModel three things: the feature name, the
 * shared initial-state factory, and a lambda that builds NicknameBusinessLogic. That logic uses
 * showState, showEffect and source together with the injected interactor and the optional
 * analytics logger.
 */
package ru.evtatia.sdk.auth.nickname.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.RuntimeViewModel

internal class NicknameViewModelFactory(
    private val interactor: NicknameInteractor,
    private val analyticsLogger: NicknameAnalyticsLogger?
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass plays no part, since the RuntimeViewModel is cast to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel(
            feature = FEATURE_SET_NICKNAME,
            storageFactory = NicknameInitialStateFactory.instance,
            middlewareFactory = {
                NicknameBusinessLogic(
                    state = showState,
                    effect = showEffect,
                    action = source,
                    interactor = interactor,
                    analyticsLogger = analyticsLogger
                )
                }
        ) as T
    }

    companion object {

        /**
         * The feature name is SetNickname, not the class prefix Nickname.
         */
        private const val FEATURE_SET_NICKNAME = "SetNickname"
    }
}
