/*
 * Defers emitting the ResetProcess effect through the business logic as a suspend function that
 * returns Unit.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ResetProcessEffect(private val logic: EmailConfirmBusinessLogic) : suspend () -> Unit { override suspend fun invoke() { logic.showEffect(EmailConfirm.Effect.ResetProcess) } }
