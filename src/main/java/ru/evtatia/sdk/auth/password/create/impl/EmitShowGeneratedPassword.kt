/*
 * Forwards a generated password from a SetGeneratedPassword action to the business logic as a
 * ShowGeneratedPassword effect.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

internal class EmitShowGeneratedPassword(
    private val logic: PasswordCreateBusinessLogic,
    private val action: PasswordCreate.Action
) {

    /**
     * Only a SetGeneratedPassword action is accepted; any other subtype fails the cast with
     * ClassCastException.
     */
    suspend operator fun invoke() =
        logic.showEffect(
            PasswordCreate.Effect.ShowGeneratedPassword(
                (action as PasswordCreate.Action.SetGeneratedPassword).password
            )
        )
}
