/*
 * Turns a stored action into a suspend call that runs the interactor's forgot-email confirmation
 * and returns the action it produces.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ForgotEmailLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action,
) : suspend () -> EmailConfirm.Action {
    /**
     * The cast throws ClassCastException unless the stored action is Action.Forgot.
     */
    override suspend operator fun invoke() = logic.interactor
        .confirmEmailForgot(action as EmailConfirm.Action.Forgot)
}
