/*
 * Asks the business logic to emit the expire-dialog effect, which takes no data from state or
 * action.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm.Effect

/**
 * Shows expiration dialog.
 *
 * @property logic [EmailConfirmBusinessLogic] object
 */
internal class ShowExpireDialogEffect(
    private val logic: EmailConfirmBusinessLogic
) {
    /**
     * with(logic) lets showEffect resolve against the business logic as receiver.
     */
    suspend operator fun invoke() = with(logic) {
        showEffect(Effect.ShowExpireDialog)
    }
}
