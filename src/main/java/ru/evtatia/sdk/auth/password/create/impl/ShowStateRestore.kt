/*
 * Hands the builder's state to the business logic's showState; only the class name separates it
 * from the refresh and update variants.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Out

internal class ShowStateRestore(
    private val logic: PasswordCreateBusinessLogic,
    private val builder: Out.Builder<PasswordCreate.State, PasswordCreate.Action>
) {

    /**
     * The state is taken from the builder on every invoke and passed to showState unchanged.
     */
    suspend operator fun invoke() =
        logic.showState(builder.state)
}
