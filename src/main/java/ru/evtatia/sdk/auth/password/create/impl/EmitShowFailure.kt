/*
 * Wraps the failure carried by a PasswordCreateFailure action in a ShowFailure effect for the
 * business logic.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

internal class EmitShowFailure(
    private val logic: PasswordCreateBusinessLogic,
    private val action: PasswordCreate.Action
) {

    /**
     * The unchecked cast throws ClassCastException unless action is a PasswordCreateFailure, so no
     * effect is shown for other actions.
     */
    suspend operator fun invoke() =
        logic.showEffect(
            PasswordCreate.Effect.ShowFailure(
                (action as PasswordCreate.Action.PasswordCreateFailure).failure
            )
        )
}
