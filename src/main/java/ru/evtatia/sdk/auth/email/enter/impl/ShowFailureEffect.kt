/*
 * Emits a ShowFailure effect through the business logic, carrying the failure from the action
 * given at construction.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect

class ShowFailureEffect(
        private val logic: EmailEnterBusinessLogic,
        private val action: Action
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The cast throws ClassCastException unless the action is Action.ShowFailure.
        logic.showEffect(Effect.ShowFailure((action as Action.ShowFailure).failure))
    }
}
