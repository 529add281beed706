package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Action

/**
 * Validates code from current [Action.CodeChanged].
 *
 * @property logic [EmailConfirmBusinessLogic] object
 * @property action [Action.CodeChanged]
 */
internal class ValidateChangedCode(
    private val logic: EmailConfirmBusinessLogic,
    private val action: Action
) {
    /**
     * action must be Action.CodeChanged, or the cast throws; after it, a smart cast allows reading
     * secretLength.
     */
    suspend operator fun invoke() = with(logic) {
        interactor.validateCode(
            code = (action as Action.CodeChanged).code,
            secretLength = action.secretLength
        )
    }
}
