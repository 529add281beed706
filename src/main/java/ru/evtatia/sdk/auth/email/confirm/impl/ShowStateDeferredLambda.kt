/*
 * Wraps an Out.Builder so that, when invoked, the business logic's showState receives the
 * builder's state as it stands at that moment.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out

internal class ShowStateDeferredLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>,
) : suspend () -> EmailConfirm.Action {
    /**
     * Reading builder.state inside invoke delays the read until the call runs.
     */
    override suspend operator fun invoke() = logic.showState(builder.state)
}
