/*
 * Emits ShowNextStep with the process taken from a PhoneSetSuccess action.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ShowNextStepEffect(private val businessLogic: PhoneEnterBusinessLogic, private val action: PhoneEnter.Action) {

    /**
     * Invoking with any other action throws ClassCastException from the cast.
     */
    suspend operator fun invoke() = businessLogic.showEffect(
        PhoneEnter.Effect.ShowNextStep((action as PhoneEnter.Action.PhoneSetSuccess).process))
}
