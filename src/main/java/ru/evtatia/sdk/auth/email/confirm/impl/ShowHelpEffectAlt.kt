package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Effect

/**
 * Shows help screen.
 *
 * @property logic [EmailConfirmBusinessLogic] object
 */
internal class ShowHelpEffectAlt(
    private val logic: EmailConfirmBusinessLogic
) {
    /**
     * Emits Effect.ShowHelp only; this step passes nothing to showState.
     */
    suspend operator fun invoke() = with(logic) {
        showEffect(Effect.ShowHelp)
    }
}
