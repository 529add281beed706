/*
 * Produces the starting storage for the auth loading feature, with the Progress state and an
 * effect handler built from the runtime dependencies given to invoke.
 */
package ru.evtatia.sdk.auth.loading.impl

import ru.evtatia.sdk.auth.loading.AuthLoading
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import zendesk.belvedere.Storage

internal class AuthLoadingInitialStateFactory private constructor() : (RuntimeViewModelDependencies) -> Any {

    override fun invoke(dependencies: RuntimeViewModelDependencies): Any {
        return Storage.invoke(
            AuthLoading.State.Progress,
            AuthLoadingEffectHandler(dependencies)
        )
    }

    companion object {
        /**
         * This is the single shared instance, reachable only here because the constructor is
         * private.
         */
        val instance = AuthLoadingInitialStateFactory()
    }
}
