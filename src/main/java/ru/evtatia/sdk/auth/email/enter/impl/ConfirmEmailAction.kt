/*
 * Starts email confirmation by handing the interactor only the processId of a ConfirmEmail action;
 * any other action subtype fails the cast with ClassCastException.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class ConfirmEmailAction(
    private val logic: EmailEnterBusinessLogic,
    private val action: EmailEnter.Action
) {
    suspend operator fun invoke() = logic.interactor.registrationConfirmEmail(
        (action as EmailEnter.Action.ConfirmEmail).processId
    )
}
