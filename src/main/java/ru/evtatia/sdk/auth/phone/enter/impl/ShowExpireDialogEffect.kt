/*
 * Emits the ShowExpireDialog effect through the business logic each time it is invoked.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ShowExpireDialogEffect(private val businessLogic: PhoneEnterBusinessLogic) {

    suspend operator fun invoke() = businessLogic.showEffect(PhoneEnter.Effect.ShowExpireDialog)
}
