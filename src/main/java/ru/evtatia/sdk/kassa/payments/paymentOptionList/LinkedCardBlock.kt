/*
 * Adds outputs and inputs to a wireframe builder for the linked-card step, chosen by the step's
 * current state.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class LinkedCardBlock(
        private val step: StepState,
        private val presenter: PaymentOptionsState,
        private val callback: ResultCallback
) : (Out.Builder<PaymentOptionListWireframe>) -> Unit {

    override fun invoke(builder: Out.Builder<PaymentOptionListWireframe>) {
        when (val state = step.state) {
            is ProcessingState -> {
                // A LinkedCard among the processing methods lets the presenter show it. With none,
                // an error output and the presenter's input block go to the builder.
                if (state.paymentMethods.find { it is LinkedCard } != null) {
                    presenter.showLinkedCard(builder, step)
                } else {
                    builder.output(ErrorOutputBlock(presenter, callback))
                    builder.input(presenter.inputBlock)
                }
            }
            is OtherState -> builder.input(StateInputBlock(presenter, builder))
        }
    }
}
