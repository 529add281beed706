/*
 * Pushes the state held by the Out builder to the business logic's showState, reading that state
 * only when invoked.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.march.Out

internal class ShowState(
    private val logic: SelectAccountBusinessLogic,
    private val builder: Out.Builder<SelectAccount.State, SelectAccount.Action>
) {
    suspend operator fun invoke() = logic.showState(builder.state)
}
