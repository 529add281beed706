/*
 * Builds the initial storage for the auth finishing-success feature by pairing the Progress state
 * with an effect handler made from the dependencies passed to each call.
 */
package ru.evtatia.sdk.auth.finishing.success.impl

import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import zendesk.belvedere.Storage

internal class AuthFinishingSuccessInitialStateFactory private constructor() : (RuntimeViewModelDependencies) -> Any {

    override fun invoke(dependencies: RuntimeViewModelDependencies): Any {
        return Storage.invoke(
            AuthFinishingSuccess.State.Progress,
            AuthFinishingSuccessEffectHandler(dependencies)
        )
    }

    companion object {
        /**
         * This is the only instance, because the constructor is private; view model factories pass
         * it as their storage factory.
         */
        val instance: AuthFinishingSuccessInitialStateFactory = AuthFinishingSuccessInitialStateFactory()
    }
}
