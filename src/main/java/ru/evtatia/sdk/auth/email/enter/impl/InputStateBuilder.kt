/*
 * Supplies a builder callback that hands builder.input a ShowStateWithDependencies tied to this
 * builder and the constructor's dependencies.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

class InputStateBuilder(private val dependencies: RuntimeViewModelDependencies) : (Out.Builder<EmailEnter.State, *>) -> Unit {
    override fun invoke(builder: Out.Builder<EmailEnter.State, *>) {
        // The same builder is passed in, so its state is read when the input runs.
        builder.input(ShowStateWithDependencies(dependencies, builder))
    }
}
