/*
 * Wraps a single call that emits the ResetProcess effect through the business logic.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ResetProcessEffect(private val businessLogic: PhoneEnterBusinessLogic) {

    suspend operator fun invoke() = businessLogic.showEffect(PhoneEnter.Effect.ResetProcess)
}
