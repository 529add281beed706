/*
 * Sends the expire-dialog effect through the business logic; it takes no input and sends the same
 * effect every time.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

internal class ShowExpireDialogEffect(private val logic: PasswordEnterBusinessLogic) {
    suspend operator fun invoke() {
        logic.showEffect(PasswordEnter.Effect.ShowExpireDialog)
    }
}
