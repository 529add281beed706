/*
 * When invoked, hands the Out.Builder's current state to the business logic's showState and
 * returns the action it produces.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out

internal class ShowStateSecondaryLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>,
) : suspend () -> EmailConfirm.Action {
    /**
     * The state is read when the call runs, so it reflects any changes made to the builder after
     * construction.
     */
    override suspend operator fun invoke() = logic.showState(builder.state)
}
