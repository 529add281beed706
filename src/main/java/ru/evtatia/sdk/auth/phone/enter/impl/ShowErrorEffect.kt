/*
 * Emits a ShowError effect carrying the failure taken from the stored action.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ShowErrorEffect(private val businessLogic: PhoneEnterBusinessLogic, private val action: PhoneEnter.Action) {

    /**
     * The action must be a ShowFailure, or the cast throws ClassCastException.
     */
    suspend operator fun invoke() = businessLogic.showEffect(
        PhoneEnter.Effect.ShowError((action as PhoneEnter.Action.ShowFailure).failure)
    )
}
