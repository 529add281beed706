/*
 * Turns a successful confirmation action into a suspend call that emits a ShowNextStep effect with
 * the action's process value.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ShowNextStepEffectLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        logic.showEffect(
            EmailConfirm.Effect
                .ShowNextStep((action as EmailConfirm.Action.ConfirmEmailSuccess).process)
        )
    }
}
