/*
 * Turns the repository's authenticate outcome into an AuthEffect: a failure becomes an error
 * effect carrying its throwable, and a success is split by its verification value.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.AuthFailure
import ru.evtatia.sdk.kassa.payments.model.AuthMethodNone
import ru.evtatia.sdk.kassa.payments.model.AuthSuccess
import ru.evtatia.sdk.kassa.payments.model.ChallengeAuthMethod

internal class PaymentAuthMapper(private val gateway: AuthRepository) {

    suspend fun processAuthResult(amount: Amount, authRequired: Boolean): AuthEffect =
        when (val result = gateway.authenticate(amount, authRequired)) {
            is AuthSuccess -> when (val verification = result.value) {
                // No verification starts auth directly and keeps authRequired. A challenge method
                // is passed on as its own effect. Any other value becomes an IllegalStateException
                // error.
                AuthMethodNone -> AuthStartEffect(authRequired)
                is ChallengeAuthMethod -> AuthMethodEffect(verification)
                else -> AuthErrorEffect(throwable = IllegalStateException("This type $verification not supported"))
            }
            is AuthFailure -> AuthErrorEffect(throwable = result.value)
        }
}
