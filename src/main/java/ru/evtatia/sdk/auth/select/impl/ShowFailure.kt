/*
 * Wraps the failure from a ShowFailure action in a ShowFailure effect and emits it through the
 * business logic.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowFailure(
    private val logic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    suspend operator fun invoke() {
        logic.showEffect(SelectAccount.Effect.ShowFailure((action as SelectAccount.Action.ShowFailure).failure))
    }
}
