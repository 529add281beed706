/*
 * Emits the ResetProcess effect through the business logic, using no data from any action or
 * state.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class ResetProcessEffectHandler(
    private val logic: EmailEnterBusinessLogic,
) {
    suspend operator fun invoke() {
        logic.showEffect(EmailEnter.Effect.ResetProcess)
    }
}
