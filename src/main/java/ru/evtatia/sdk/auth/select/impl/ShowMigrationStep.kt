/*
 * Copies a MigrateAccount action's uid, process type, process id and expiry into a
 * ShowMigrationStep effect, in that order, and emits it through the business logic.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowMigrationStep(
    private val logic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    suspend operator fun invoke() {
        logic.showEffect(
            SelectAccount.Effect.ShowMigrationStep(
                (action as SelectAccount.Action.MigrateAccount).uid,
                action.processType,
                action.processId,
                action.expireAt
            )
        )
    }
}
