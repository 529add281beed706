/*
 * Emits the data-free ShowExpireDialog effect through the business logic whenever invoked.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount

internal class ShowExpireDialog(
    private val logic: SelectAccountBusinessLogic
) {
    suspend operator fun invoke() {
        logic.showEffect(SelectAccount.Effect.ShowExpireDialog)
    }
}
