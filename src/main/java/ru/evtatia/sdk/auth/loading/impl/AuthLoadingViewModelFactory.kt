/*
 * Creates the auth loading view model, in which RuntimeViewModel combines the feature name, the
 * shared initial-state factory and a lambda building AuthLoadingBusinessLogic. That logic is wired
 * to showState, showEffect and source, plus the injected interactor and config.
 */
package ru.evtatia.sdk.auth.loading.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.march.RuntimeViewModel

internal class AuthLoadingViewModelFactory(
    private val interactor: AuthLoadingInteractor,
    private val config: Config
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the RuntimeViewModel built below is cast unchecked to the
     * requested T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel(
            feature = FEATURE_AUTH_LOADING,
            storageFactory = AuthLoadingInitialStateFactory.instance,
            middlewareFactory = {
                AuthLoadingBusinessLogic(
                    state = showState,
                    effect = showEffect,
                    action = source,
                    interactor = interactor,
                    config = config
                )
                }
        ) as T
    }

    companion object {

        private const val FEATURE_AUTH_LOADING = "AuthLoading"
    }
}
