/*
 * Turns a failure action into a failure effect carrying the same failure and sends it through the
 * business logic.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

internal class ShowFailureEffect(private val logic: PasswordEnterBusinessLogic,
                                 private val action: PasswordEnter.Action) {
    suspend operator fun invoke() {
        logic.showEffect(PasswordEnter.Effect.ShowFailure(
            failure = (action as PasswordEnter.Action.PasswordEnterFailure).failure
        ))
    }
}
