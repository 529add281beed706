/*
 * When invoked, gives the business logic's showState the builder's current state and returns the
 * action that showState produces.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out

internal class ShowStateTertiaryLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>,
) : suspend () -> EmailConfirm.Action {
    /**
     * builder.state is read lazily, at call time.
     */
    override suspend operator fun invoke() = logic.showState(builder.state)
}
