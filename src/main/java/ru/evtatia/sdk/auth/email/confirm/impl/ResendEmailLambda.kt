/*
 * Turns a stored action into a suspend call that asks the interactor to resend the confirmation
 * and returns the action it produces.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ResendEmailLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action,
) : suspend () -> EmailConfirm.Action {
    /**
     * The cast throws ClassCastException unless the stored action is Action.Retry.
     */
    override suspend operator fun invoke() = logic.interactor
        .confirmEmailResend(action as EmailConfirm.Action.Retry)
}
