/*
 * Turns an EnrollmentSuccess action into a ShowEnrollmentStep effect carrying its enrollment
 * process, emitted through the business logic; other action subtypes fail the cast.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowEnrollmentStep(
    private val logic: SelectAccountBusinessLogic,
    private val action: SelectAccount.Action
) {
    suspend operator fun invoke() {
        logic.showEffect(
            SelectAccount.Effect.ShowEnrollmentStep(
                (action as SelectAccount.Action.EnrollmentSuccess).enrollmentProcess
            )
        )
    }
}
