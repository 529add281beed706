/*
 * Picks the next wireframe step by how many payment method types are offered.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class PaymentMethodsBlock(private val presenter: PaymentOptionsState) :
        (Out.Builder<PaymentOptionListWireframe>) -> Unit {

    override fun invoke(builder: Out.Builder<PaymentOptionListWireframe>) {
        // One type emits output at once; zero or several types queue a load by amount with no
        // method id.
        if (presenter.paymentOptions.paymentMethodTypes.size == 1) {
            builder.output(OutputBlock(presenter))
        } else {
            builder.input(AmountLoadAction(presenter))
        }
    }
}
