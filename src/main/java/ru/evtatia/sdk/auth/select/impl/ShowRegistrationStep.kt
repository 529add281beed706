/*
 * Turns a RegistrationSuccess action into a ShowRegistrationStep effect carrying its registration
 * process and emits it through the business logic.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowRegistrationStep(
    private val logic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    suspend operator fun invoke() {
        logic.showEffect(
            SelectAccount.Effect.ShowRegistrationStep(
                (action as SelectAccount.Action.RegistrationSuccess).registrationProcess
            )
        )
    }
}
