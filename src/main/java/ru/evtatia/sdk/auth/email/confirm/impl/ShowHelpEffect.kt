package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Effect

/**
 * Shows help screen.
 *
 * @property logic [EmailConfirmBusinessLogic] object
 */
internal class ShowHelpEffect(
    private val logic: EmailConfirmBusinessLogic
) {
    /**
     * Emits Effect.ShowHelp only; nothing is passed to showState here.
     */
    suspend operator fun invoke() = with(logic) {
        showEffect(Effect.ShowHelp)
    }
}
