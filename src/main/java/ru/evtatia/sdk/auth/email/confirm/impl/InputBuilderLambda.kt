/*
 * Adds an input to an Out.Builder. The input is a suspend call that passes the builder's current
 * state to the runtime dependencies' showState and returns the action that results.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

internal class InputBuilderLambda(
    private val dependencies: RuntimeViewModelDependencies<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
) : (Out.Builder<EmailConfirm.State, EmailConfirm.Action>) -> Unit {
    override operator fun invoke(builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>) {
        // The builder itself is passed, not its state, so the state is read each time the input
        // runs rather than once when it is registered.
        builder.input(ShowStateDependenciesLambda(dependencies, builder))
    }
}
