/*
 * Turns a PasswordRecoverySelectAccountSuccess action into a ShowPasswordRecoveryStep effect
 * carrying its recovery process, emitted through the business logic; other action subtypes fail
 * the cast.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowPasswordRecoveryStep(
    private val logic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    suspend operator fun invoke() {
        logic.showEffect(
            SelectAccount.Effect.ShowPasswordRecoveryStep(
                (action as SelectAccount.Action.PasswordRecoverySelectAccountSuccess).passwordRecoveryProcess
            )
        )
    }
}
