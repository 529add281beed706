/*
 * Passes a submitted password action to the interactor for entry; any action other than Submit
 * makes the cast throw ClassCastException.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

internal class EnterPasswordAction(private val logic: PasswordEnterBusinessLogic,
                                   private val action: PasswordEnter.Action) {
    suspend operator fun invoke() = logic.interactor.enterPassword(action as PasswordEnter.Action.Submit)
}
