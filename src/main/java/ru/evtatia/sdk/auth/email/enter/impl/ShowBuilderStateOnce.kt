/*
 * Wraps a suspend call that passes the builder's current state to logic.showState and returns that
 * result unchanged.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.march.Out

class ShowBuilderStateOnce(
        private val logic: EmailEnterBusinessLogic,
        private val builder: Out.Builder<EmailEnter.State, *>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // builder.state is read at each invoke, not when the object is built.
        return logic.showState(builder.state)
    }
}
