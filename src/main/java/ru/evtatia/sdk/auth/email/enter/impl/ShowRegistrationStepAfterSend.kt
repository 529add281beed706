/*
 * After a successful registration email send, emits a ShowNextRegistrationStep effect through the
 * business logic, carrying the action's process.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect

class ShowRegistrationStepAfterSend(
        private val logic: EmailEnterBusinessLogic,
        private val action: Action
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The cast throws ClassCastException unless the action is
        // Action.SendEmailRegistrationSuccess.
        logic.showEffect(Effect.ShowNextRegistrationStep((action as Action.SendEmailRegistrationSuccess).process))
    }
}
