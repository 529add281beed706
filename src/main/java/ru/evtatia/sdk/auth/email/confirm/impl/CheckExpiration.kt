/*
 * Defers an expiration check to the interactor as a suspend function that returns the interactor's
 * result.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class CheckExpiration(private val logic: EmailConfirmBusinessLogic, private val action: EmailConfirm.Action) : suspend () -> Any? {
    /**
     * The action must be a CheckExpiration, or the cast throws before the interactor is called.
     */
    override suspend fun invoke(): Any? = logic.interactor.checkExpiration(
        (action as EmailConfirm.Action.CheckExpiration).processType,
        action.processId,
        action.expireAt
    )
}
