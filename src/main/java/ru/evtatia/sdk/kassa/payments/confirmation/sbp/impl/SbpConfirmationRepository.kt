/*
 * Calls PaymentApi for SBP confirmation and payment data and wraps each outcome in AuthSuccess or
 * AuthFailure. fetchConfirmationDetails URL-decodes its argument before the request, and
 * fetchPaymentDetails passes the id through unchanged. Both fold the call's Result, so a failed
 * call becomes AuthFailure.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl

import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.a
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.kassa.payments.api.PaymentApi
import ru.evtatia.sdk.kassa.payments.api.model.confirmationdata.ConfirmationDataResponse
import ru.evtatia.sdk.kassa.payments.model.AuthFailure
import ru.evtatia.sdk.kassa.payments.model.AuthResult
import ru.evtatia.sdk.kassa.payments.model.AuthSuccess
import ru.evtatia.sdk.kassa.payments.model.SbpRedirect

internal class SbpConfirmationRepository(
    private val paymentApi: PaymentApi
) {
    suspend fun fetchConfirmationDetails(encodedUrl: String): AuthResult {
        // Only the decoding runs on the IO dispatcher; the request runs on the caller's context
        val confirmationDetails: String = withContext(Dispatchers.IO) {
            // For example, %3A decodes to ':' and '+' becomes a space, while a malformed escape
            // makes decode throw IllegalArgumentException.
            URLDecoder.decode(encodedUrl, Charsets.UTF_8.name())
        }
        return paymentApi.getConfirmationDetails(confirmationDetails)
            .fold(
                onSuccess = { response ->
                    val confirmationData = response.confirmationData as? ConfirmationDataResponse.SbpConfirmationDataResponse
                        ?: return@fold AuthFailure(ClassCastException())
                    AuthSuccess(SbpRedirect(paymentId = response.paymentId, url = confirmationData.url))
                },
                onFailure = { AuthFailure(it) }
            )
    }

    suspend fun fetchPaymentDetails(paymentId: String): AuthResult =
        paymentApi.getPaymentDetails(paymentId)
            .fold(onSuccess = { AuthSuccess(it.a()) }, onFailure = { AuthFailure(it) })
}
