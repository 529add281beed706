/*
 * Sends an Out.Builder's state to the runtime dependencies' showState, not to the business logic.
 * The action returned is passed on to the caller.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

internal class ShowStateDependenciesLambda(
    private val dependencies: RuntimeViewModelDependencies<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
    private val builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>,
) : suspend () -> EmailConfirm.Action {
    /**
     * The state is read from the builder when this runs, so changes made after construction are
     * seen.
     */
    override suspend operator fun invoke() = dependencies.showState(builder.state)
}
