/*
 * Registers, as an Out builder input, a call to the feature's block with the builder's current
 * state.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

private class AuthInputBlock(private val feature: PaymentAuthFeature) : (Out.Builder<PaymentAuthModel>) -> Unit {

    override fun invoke(builder: Out.Builder<PaymentAuthModel>) = builder.input {
        feature.block(builder.state)
    }
}
