/*
 * Creates the finishing-success view model by giving RuntimeViewModel three things: a feature
 * name, the shared initial-state factory, and a lambda that builds the business logic. That logic
 * is wired to showState, showEffect and source from the lambda's scope, plus the injected
 * interactor and the optional analytics logger.
 */
package ru.evtatia.sdk.auth.finishing.success.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.RuntimeViewModel

internal class AuthFinishingSuccessViewModelFactory(
    private val interactor: AuthFinishingSuccessInteractor,
    private val analyticsLogger: AuthFinishingAnalyticsLogger?
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so a RuntimeViewModel is cast to T whatever class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel(
            feature = FEATURE,
            storageFactory = AuthFinishingSuccessInitialStateFactory.instance,
            middlewareFactory = {
                AuthFinishingSuccessBusinessLogic(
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
        private const val FEATURE = "AuthFinishingSuccess"
    }
}
