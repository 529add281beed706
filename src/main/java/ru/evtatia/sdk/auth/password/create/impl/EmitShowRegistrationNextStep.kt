/*
 * Emits a ShowRegistrationNextStep effect carrying the process from a
 * RegistrationSetPasswordSuccess action, via the business logic.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

internal class EmitShowRegistrationNextStep(
    private val logic: PasswordCreateBusinessLogic,
    private val action: PasswordCreate.Action
) {

    /**
     * Any other action subtype fails the cast with ClassCastException, so this action and
     * SetPasswordSuccess cannot stand in for each other.
     */
    suspend operator fun invoke() =
        logic.showEffect(
            PasswordCreate.Effect.ShowRegistrationNextStep(
                (action as PasswordCreate.Action.RegistrationSetPasswordSuccess).process
            )
        )
}
