/*
 * Builds the LoginEnter screen's view model as a RuntimeViewModel tagged with the feature name. It
 * starts from an empty Content state fed by LoginEnterInitialSource and is driven by
 * LoginEnterBusinessLogic, which gets the interactor and the optional analytics logger.
 */
package ru.evtatia.sdk.auth.api.login.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.login.LoginEnter
import ru.evtatia.sdk.march.RuntimeViewModel
import zendesk.belvedere.Storage

internal class LoginEnterViewModelFactory(
    private val interactor: LoginEnterInteractor,
    private val analyticsLogger: LoginEnterAnalyticsLogger?
) : ViewModelProvider.Factory {

    companion object {

        private const val FEATURE_LOGIN_ENTER = "LoginEnter"
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The cast to T is unchecked, so modelClass is never consulted and this factory returns
        // the same view model type for any request.
        return RuntimeViewModel(
            FEATURE_LOGIN_ENTER,
            { Storage.invoke(LoginEnter.State.Content(), LoginEnterInitialSource(this)) },
            {
                LoginEnterBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    interactor,
                    analyticsLogger
                )
            }
        ) as T
    }
}
