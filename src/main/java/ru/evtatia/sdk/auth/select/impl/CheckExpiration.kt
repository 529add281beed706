/*
 * Passes the selected account's process id, expiry, uid and process type to the interactor's
 * expiration check and returns that call's result.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class CheckExpiration(
    private val logic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    /**
     * Requires a SelectAccount action; any other subtype throws ClassCastException.
     */
    suspend operator fun invoke() =
        logic.interactor.checkExpiration(
            (action as SelectAccount.Action.SelectAccount).processId,
            action.expireAt,
            action.uid,
            action.processType
        )
}
