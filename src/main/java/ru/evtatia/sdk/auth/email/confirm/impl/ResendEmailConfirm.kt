/*
 * Defers resending the confirmation to the interactor as a suspend function, and the action must
 * be a Retry or the cast throws.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ResendEmailConfirm(private val logic: EmailConfirmBusinessLogic, private val action: EmailConfirm.Action) : suspend () -> Any? {
    override suspend fun invoke(): Any? = logic.interactor.confirmEmailResend(action as EmailConfirm.Action.Retry)
}
