/*
 * Sends the email by passing the SendEmail action together with the email held in the current
 * Content state; a different action subtype throws at the cast.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class SendEmailAction(
    private val logic: EmailEnterBusinessLogic,
    private val action: EmailEnter.Action,
    private val content: EmailEnter.State.Content
) {
    suspend operator fun invoke() = logic.interactor.sendEmail(
        action as EmailEnter.Action.SendEmail,
        content.email
    )
}
