/*
 * Shows the builder's present state through the business logic; its body is identical to the
 * initial, refresh and restore classes.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Out

internal class ShowStateUpdate(
    private val logic: PasswordCreateBusinessLogic,
    private val builder: Out.Builder<PasswordCreate.State, PasswordCreate.Action>
) {

    /**
     * Returns whatever showState returns, since the expression body forwards the call's result.
     */
    suspend operator fun invoke() =
        logic.showState(builder.state)
}
