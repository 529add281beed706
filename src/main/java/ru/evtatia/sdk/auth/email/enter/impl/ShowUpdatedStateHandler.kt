/*
 * Shows the updated state by pushing the builder's current state to the view through the business
 * logic's showState.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.march.Out

internal class ShowUpdatedStateHandler(
    private val logic: EmailEnterBusinessLogic,
    private val builder: Out.Builder<EmailEnter.State, *>
) {
    suspend operator fun invoke() = logic.showState(builder.state)
}
