/*
 * Holds the business logic and, when invoked, emits the fixed ShowHelp effect through it. It needs
 * no action data.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ShowHelpEffectLambda(private val logic: EmailConfirmBusinessLogic) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // ShowHelp carries no payload, so every call emits the same effect.
        logic.showEffect(EmailConfirm.Effect.ShowHelp)
    }
}
