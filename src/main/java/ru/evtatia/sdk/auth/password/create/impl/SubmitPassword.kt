/*
 * Submits a password through the interactor, pairing the Submit action with the first password
 * field of the content state.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

internal class SubmitPassword(
    private val logic: PasswordCreateBusinessLogic,
    private val action: PasswordCreate.Action,
    private val content: PasswordCreate.State.Content
) {

    /**
     * action must be Submit or the cast throws ClassCastException; only content.firstPassword is
     * sent, and no other content field.
     */
    suspend operator fun invoke() =
        logic.interactor.submitPassword((action as PasswordCreate.Action.Submit), content.firstPassword)
}
