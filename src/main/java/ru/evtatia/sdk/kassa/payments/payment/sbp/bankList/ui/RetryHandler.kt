/*
 * Builds a callback that asks the view model to retry by sending RetryRequested.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.RetryRequested
import ru.evtatia.sdk.march.RuntimeViewModel

internal fun RetryHandler(viewModel: RuntimeViewModel): () -> Unit = {
    viewModel.handleAction(RetryRequested)
}
