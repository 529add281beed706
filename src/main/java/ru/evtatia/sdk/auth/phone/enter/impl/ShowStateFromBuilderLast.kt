/*
 * Passes the builder's state to the business logic's showState when invoked.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.march.Out

internal class ShowStateFromBuilderLast(
    private val businessLogic: PhoneEnterBusinessLogic,
    private val builder: Out.Builder<PhoneEnter.State, PhoneEnter.Effect>
) {

    /**
     * The state is read at call time, so builder changes made after construction are shown.
     */
    suspend operator fun invoke() = businessLogic.showState(builder.state)
}
