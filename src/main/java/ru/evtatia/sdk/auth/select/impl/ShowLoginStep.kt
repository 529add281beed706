/*
 * Turns a SelectAccountSuccess action into a ShowLoginStep effect carrying its login process and
 * emits it through the business logic.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowLoginStep(
    private val logic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    suspend operator fun invoke() {
        logic.showEffect(
            SelectAccount.Effect.ShowLoginStep(
                (action as SelectAccount.Action.SelectAccountSuccess).loginProcess
            )
        )
    }
}
