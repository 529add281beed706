/*
 * Registers an Out builder input that passes the amount and authRequired flag from the effect to
 * the mapper's processAuthResult; the effect must be an AuthRequest, or the cast throws
 * ClassCastException when the input runs.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

private class AuthInputBuilder(
    private val feature: PaymentAuthFeature,
    private val effect: AuthEffect
) : (Out.Builder<PaymentAuthModel>) -> Unit {

    override fun invoke(builder: Out.Builder<PaymentAuthModel>) = builder.input {
        with(effect as AuthRequest) { feature.mapper.processAuthResult(amount, authRequired) }
    }
}
