/*
 * Shows the builder's current state through the business logic; the state is read when invoked,
 * not when the object is built.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.march.Out

internal class ShowBuilderStateOne(private val logic: PasswordEnterBusinessLogic,
                                   private val builder: Out.Builder<PasswordEnter.State, PasswordEnter.Action>) {
    suspend operator fun invoke() = logic.showState(builder.state)
}
