/*
 * Starts password recovery through the business logic's interactor and suspends until it returns.
 */
package ru.evtatia.sdk.auth.password.enter.impl

internal class RecoverPasswordAction(private val logic: PasswordEnterBusinessLogic) {
    suspend operator fun invoke() = logic.interactor.recoverPassword()
}
