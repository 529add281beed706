/*
 * Hands the Out builder's current state directly to the runtime view-model dependencies'
 * showState, bypassing the business logic; the state is read only when invoked.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

internal class ShowStateWithDependencies(
    private val dependencies: RuntimeViewModelDependencies<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect>,
    private val builder: Out.Builder<SelectAccount.State, SelectAccount.Action>
) {
    suspend operator fun invoke() = dependencies.showState(builder.state)
}
