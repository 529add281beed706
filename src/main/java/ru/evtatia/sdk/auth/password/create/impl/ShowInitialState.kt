/*
 * Pushes the state currently held by the Out builder to the business logic's showState.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Out

internal class ShowInitialState(
    private val logic: PasswordCreateBusinessLogic,
    private val builder: Out.Builder<PasswordCreate.State, PasswordCreate.Action>
) {

    /**
     * Reads builder.state at call time, so it shows what the builder holds when invoked, not at
     * construction.
     */
    suspend operator fun invoke() =
        logic.showState(builder.state)
}
