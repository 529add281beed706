/*
 * Runs the presenter's action on the builder's state, which is read at call time rather than at
 * construction.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

internal class StateFlowBlock(
        private val presenter: PaymentOptionsState,
        private val builder: Out.Builder<PaymentOptionListWireframe>
) : suspend () -> Action<State, Effect, PaymentOptionsInfo> {

    override suspend fun invoke() = presenter.action(builder.state)
}
