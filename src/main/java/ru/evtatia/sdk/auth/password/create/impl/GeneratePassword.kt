/*
 * Delegates password generation to the interactor held by the business logic and returns its
 * result.
 */
package ru.evtatia.sdk.auth.password.create.impl

internal class GeneratePassword(private val logic: PasswordCreateBusinessLogic) {

    suspend operator fun invoke() =
        logic.interactor.generatePassword()
}
