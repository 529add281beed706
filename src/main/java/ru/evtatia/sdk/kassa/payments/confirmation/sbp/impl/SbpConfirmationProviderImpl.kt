/*
 * Turns repository AuthResult values into SbpConfirmationResult values for the SBP confirmation
 * flow. getConfirmation maps a successful encoded-URL lookup to SbpConfirmationData with a
 * paymentId and url. getPaymentConfirmation maps a payment lookup to SbpConfirmationDetails. Each
 * failure branch wraps the repository's error unchanged.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationData
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationDetails
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationError
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationFailure
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationResult
import ru.evtatia.sdk.kassa.payments.model.AuthFailure
import ru.evtatia.sdk.kassa.payments.model.AuthSuccess
import ru.evtatia.sdk.kassa.payments.model.PaymentDetails
import ru.evtatia.sdk.kassa.payments.model.SbpRedirect

internal class SbpConfirmationProviderImpl(
    private val repository: SbpConfirmationRepository
) : SbpConfirmationInteractor {

    override suspend fun getConfirmation(encodedUrl: String): SbpConfirmationResult =
        when (val result = repository.fetchConfirmationDetails(encodedUrl)) {
            is AuthSuccess -> (result.value as SbpRedirect).let { redirectDetails ->
                SbpConfirmationData(redirectDetails.paymentId, redirectDetails.url)
            }
            is AuthFailure -> SbpConfirmationFailure(result.error)
        }

    override suspend fun getPaymentConfirmation(paymentId: String, url: String): SbpConfirmationResult =
        when (val result = repository.fetchPaymentDetails(paymentId)) {
            is AuthSuccess -> (result.value as PaymentDetails).let {
                // The url comes from the caller, not from the fetched details, so the result keeps
                // the redirect address alongside the status, message and code.
                SbpConfirmationDetails(url, it.status, it.message, it.code)
            }
            is AuthFailure -> SbpConfirmationError(result.error)
        }
}
