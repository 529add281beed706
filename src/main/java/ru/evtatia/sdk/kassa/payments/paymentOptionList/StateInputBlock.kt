/*
 * A suspending input that passes the builder's state at call time to the presenter's action and
 * returns its Action.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

internal class StateInputBlock(
        private val presenter: PaymentOptionsState,
        private val builder: Out.Builder<PaymentOptionListWireframe>
) : suspend () -> Action<State, Effect, PaymentOptionsInfo> {

    override suspend fun invoke() = presenter.action(builder.state)
}
