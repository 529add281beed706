package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Action
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Effect

/**
 * Shows effect of next step.
 *
 * @property logic [EmailConfirmBusinessLogic] object
 * @property action [Action.ForgotEmailSuccess]
 */
internal class ShowNextStepEffect(
    private val logic: EmailConfirmBusinessLogic,
    private val action: Action
) {
    /**
     * action must be Action.ForgotEmailSuccess; any other Action makes this cast throw
     * ClassCastException.
     */
    suspend operator fun invoke() = with(logic) {
        showEffect(Effect.ShowNextStep((action as Action.ForgotEmailSuccess).process))
    }
}
