/*
 * Validates only the email text of a ChangeEmail action through the interactor and returns the
 * result; other subtypes throw at the cast.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class ValidateEmailAction(
    private val logic: EmailEnterBusinessLogic,
    private val action: EmailEnter.Action
) {
    suspend operator fun invoke() =
        logic.interactor.validateEmail((action as EmailEnter.Action.ChangeEmail).email)
}
