/*
 * Wraps a suspend call that passes the builder's current state to dependencies.showState, not the
 * business logic, and returns that result.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

class ShowStateWithDependencies(
        private val dependencies: RuntimeViewModelDependencies,
        private val builder: Out.Builder<EmailEnter.State, *>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // builder.state is read at each invoke, not when the object is built.
        return dependencies.showState(builder.state)
    }
}
