/*
 * Asks the interactor to check expiration for a CheckExpiration action and returns its result; any
 * other action subtype makes the cast throw ClassCastException.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class CheckExpirationAction(
    private val logic: EmailEnterBusinessLogic,
    private val action: EmailEnter.Action
) {
    suspend operator fun invoke() = logic.interactor.checkExpiration(
        action as EmailEnter.Action.CheckExpiration
    )
}
