package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.State

/**
 * Validates code from current [State.Progress].
 *
 * @property logic [EmailConfirmBusinessLogic] object
 * @property progress [State.Progress]
 */
internal class ValidateProgressCode(
    private val logic: EmailConfirmBusinessLogic,
    private val progress: State.Progress
) {
    /**
     * Reads code and secretLength from the progress captured at construction, not from any later
     * state.
     */
    suspend operator fun invoke() = with(logic) {
        interactor.validateCode(
            code = progress.code,
            secretLength = progress.secretLength
        )
    }
}
