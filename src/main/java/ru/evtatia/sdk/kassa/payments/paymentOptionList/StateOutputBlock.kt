/*
 * Defers to the presenter's action with whatever state the builder holds when this suspending
 * block is invoked.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

internal class StateOutputBlock(
        private val presenter: PaymentOptionsState,
        private val builder: Out.Builder<PaymentOptionListWireframe>
) : suspend () -> Action<State, Effect, PaymentOptionsInfo> {

    override suspend fun invoke() = presenter.action(builder.state)
}
