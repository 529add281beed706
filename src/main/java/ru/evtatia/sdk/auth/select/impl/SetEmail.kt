/*
 * Forwards a CreateNewAccount action's process type, process id, prefilled email and back-stack
 * flag to the interactor's setEmail and returns its result.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class SetEmail(
    private val logic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    suspend operator fun invoke() =
        logic.interactor.setEmail(
            (action as SelectAccount.Action.CreateNewAccount).processType,
            action.processId,
            action.prefilledEmail,
            action.addToBackStack
        )
}
