/*
 * Emits ShowNextRegistrationStep with the process carried by a RegistrationPhoneSetSuccess action.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ShowNextRegistrationStepEffect(private val businessLogic: PhoneEnterBusinessLogic,
                                              private val action: PhoneEnter.Action) {

    /**
     * Any other action type makes the cast throw ClassCastException, so no effect is emitted.
     */
    suspend operator fun invoke() = businessLogic.showEffect(
        PhoneEnter.Effect.ShowNextRegistrationStep((action as PhoneEnter.Action.RegistrationPhoneSetSuccess).process))
}
