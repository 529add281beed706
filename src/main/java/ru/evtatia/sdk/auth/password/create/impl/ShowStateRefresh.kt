/*
 * Sends the builder's current state to the business logic for display; its body matches the other
 * show-state classes.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Out

internal class ShowStateRefresh(
    private val logic: PasswordCreateBusinessLogic,
    private val builder: Out.Builder<PasswordCreate.State, PasswordCreate.Action>
) {

    /**
     * builder.state is read on each invoke, so repeated calls pass whatever the builder holds at
     * that moment.
     */
    suspend operator fun invoke() =
        logic.showState(builder.state)
}
