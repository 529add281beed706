/*
 * Emits the fixed ResetProcess effect through the business logic, carrying no data from any
 * action.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

internal class EmitResetProcess(private val logic: PasswordCreateBusinessLogic) {

    suspend operator fun invoke() =
        logic.showEffect(PasswordCreate.Effect.ResetProcess)
}
