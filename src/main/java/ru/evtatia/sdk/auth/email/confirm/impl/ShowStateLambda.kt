/*
 * Passes the builder's current state to the business logic's showState when invoked and returns
 * the action that comes back.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out

internal class ShowStateLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>,
) : suspend () -> EmailConfirm.Action {
    /**
     * The state is fetched from the builder on every call, not stored when the object is created.
     */
    override suspend operator fun invoke() = logic.showState(builder.state)
}
