/*
 * Turns a failed password-set action into a ShowError effect that it passes to the business logic.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

internal class EmitShowError(
    private val logic: PasswordCreateBusinessLogic,
    private val action: PasswordCreate.Action
) {

    /**
     * Precondition: action must be SetPasswordFail; any other Action subtype makes the cast throw
     * ClassCastException.
     */
    suspend operator fun invoke() =
        logic.showEffect(
            PasswordCreate.Effect.ShowError(
                (action as PasswordCreate.Action.SetPasswordFail).error
            )
        )
}
