/*
 * Holds the business logic and, when invoked, emits the fixed ToEmailEntered effect through it.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ToEmailEnteredEffectLambda(private val logic: EmailConfirmBusinessLogic) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // ToEmailEntered has no payload, so this needs no action.
        logic.showEffect(EmailConfirm.Effect.ToEmailEntered)
    }
}
