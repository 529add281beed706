/*
 * Defers the forgot-email request to the interactor as a suspend function, and the action must be
 * a Forgot or the cast throws.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ForgotEmailConfirm(private val logic: EmailConfirmBusinessLogic, private val action: EmailConfirm.Action) : suspend () -> Any? {
    override suspend fun invoke(): Any? = logic.interactor.confirmEmailForgot(action as EmailConfirm.Action.Forgot)
}
