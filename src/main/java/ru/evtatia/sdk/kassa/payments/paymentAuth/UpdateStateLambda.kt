/*
 * Runs the feature's suspending block on the builder's state, read afresh at each call.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.march.Out

private class UpdateStateLambda(private val feature: PaymentAuthFeature, private val builder: Out.Builder<PaymentAuthModel>) {
    suspend operator fun invoke() = feature.block(builder.state)
}
