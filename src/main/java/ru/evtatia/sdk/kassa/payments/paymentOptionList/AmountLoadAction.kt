package ru.evtatia.sdk.kassa.payments.paymentOptionList

// Loads the payment options for the checkout amount without a preselected payment method.
internal class AmountLoadAction(private val presenter: PaymentOptionsState) :
        suspend () -> Action<State, Effect, PaymentOptionsInfo> {

    override suspend fun invoke(): Action<State, Effect, PaymentOptionsInfo> {
        // Passing a null payment method id loads the options for the amount alone, unlike
        // AmountTokenLoadAction.
        return presenter.repository.load(
                presenter.paymentOptions.amount,
                paymentMethodId = null
        )
    }
}
