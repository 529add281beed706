/*
 * Sends the reset-process effect through the business logic, using no action or builder input.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

internal class ShowResetProcessEffect(private val logic: PasswordEnterBusinessLogic) {
    suspend operator fun invoke() {
        logic.showEffect(PasswordEnter.Effect.ResetProcess)
    }
}
