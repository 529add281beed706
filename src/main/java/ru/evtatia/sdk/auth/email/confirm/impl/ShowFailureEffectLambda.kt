/*
 * Turns a technical-error action into a suspend call that emits a ShowFailure effect carrying that
 * error's failure value.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ShowFailureEffectLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        logic.showEffect(
            EmailConfirm.Effect.ShowFailure(
                (action as EmailConfirm.Action.ConfirmEmailTechnicalError).failure
            )
        )
    }
}
