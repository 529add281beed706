package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out

/**
 * Shows current state of screen.
 *
 * @property logic [EmailConfirmBusinessLogic] object
 * @property builder [Out.Builder]
 */
internal class ShowBuilderStateCopy(
    private val logic: EmailConfirmBusinessLogic,
    private val builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>
) {
    /**
     * Passes builder.state, read at invoke time, straight to showState unchanged.
     */
    suspend operator fun invoke() = with(logic) {
        showState(builder.state)
    }
}
