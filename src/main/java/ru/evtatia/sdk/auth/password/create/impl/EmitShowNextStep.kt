/*
 * Passes the process from a successful password-set action on as a ShowNextStep effect through the
 * business logic.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

internal class EmitShowNextStep(
    private val logic: PasswordCreateBusinessLogic,
    private val action: PasswordCreate.Action
) {

    /**
     * action must be SetPasswordSuccess, or the cast throws ClassCastException before any effect
     * is shown.
     */
    suspend operator fun invoke() =
        logic.showEffect(
            PasswordCreate.Effect.ShowNextStep(
                (action as PasswordCreate.Action.SetPasswordSuccess).process
            )
        )
}
