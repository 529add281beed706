package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out

/**
 * Shows current state of screen.
 *
 * @property logic [EmailConfirmBusinessLogic] object
 * @property builder [Out.Builder]
 */
internal class ShowBuilderState (
    private val logic: EmailConfirmBusinessLogic,
    private val builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
) {
    /**
     * Reads builder.state when invoked and passes it to showState unchanged.
     */
    suspend operator fun invoke() = with(logic) {
        showState(builder.state)
    }
}
