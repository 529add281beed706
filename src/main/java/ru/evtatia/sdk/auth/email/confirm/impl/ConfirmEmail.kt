/*
 * Defers email confirmation as a suspend function that passes the valid state's code and the
 * action, which must be a Submit or the cast throws, to the interactor.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ConfirmEmail(private val logic: EmailConfirmBusinessLogic, private val valid: EmailConfirm.State.Valid, private val action: EmailConfirm.Action) : suspend () -> Any? {
    override suspend fun invoke(): Any? = logic.interactor.confirmEmail(valid.code, action as EmailConfirm.Action.Submit)
}
