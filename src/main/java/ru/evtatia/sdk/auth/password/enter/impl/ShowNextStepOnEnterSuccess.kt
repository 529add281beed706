/*
 * Sends a next-step effect carrying the process from a successful password entry; an action of any
 * other type makes the cast throw ClassCastException.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

internal class ShowNextStepOnEnterSuccess(private val logic: PasswordEnterBusinessLogic,
                                          private val action: PasswordEnter.Action) {
    suspend operator fun invoke() {
        logic.showEffect(PasswordEnter.Effect.ShowNextStep(
            process = (action as PasswordEnter.Action.EnterPasswordSuccess).process
        ))
    }
}
