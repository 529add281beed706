/*
 * Configures an Out.Builder for SbpConfirmationState by registering two inputs: one from
 * SbpConfirmationInputLambda, built with the provider and this builder, and one that reads the
 * stored result as SbpConfirmationData and requests payment confirmation for its paymentId and url
 * from the provider's interactor.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationData
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationResult
import ru.evtatia.sdk.kassa.payments.tokenize.SbpConfirmationProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class SbpConfirmationBuilderLambda(
    private val provider: SbpConfirmationProvider,
    private val input: SbpConfirmationResult
) : Function1<Out.Builder<SbpConfirmationState, Actions>, Unit> {

    override fun invoke(builder: Out.Builder<SbpConfirmationState, Actions>) {
        builder.apply {
            input(SbpConfirmationInputLambda(provider, this, null))
            input {
                val input = input as SbpConfirmationData
                (provider.interactor as SbpConfirmationProviderImpl).getPaymentConfirmation(input.paymentId, input.url)
            }
        }
    }
}
