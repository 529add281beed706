package ru.evtatia.sdk.kassa.payments.paymentOptionList

// Loads the payment options for the checkout amount with the presenter's payment method id.
internal class AmountTokenLoadAction(private val presenter: PaymentOptionsState) :
        suspend () -> Action<State, Effect, PaymentOptionsInfo> {

    override suspend fun invoke(): Action<State, Effect, PaymentOptionsInfo> {
        // Unlike AmountLoadAction, this passes the presenter's payment method id to the load.
        return presenter.repository.load(
                presenter.paymentOptions.amount,
                paymentMethodId = presenter.paymentMethodId
        )
    }
}
