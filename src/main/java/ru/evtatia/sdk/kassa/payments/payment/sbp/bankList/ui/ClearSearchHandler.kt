/*
 * Builds a callback that clears the search in a fixed order: an empty SearchQueryChanged first,
 * then hiding the keyboard when a controller is given, then SearchCleared.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.SearchCleared
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.SearchQueryChanged
import ru.evtatia.sdk.march.RuntimeViewModel

internal fun ClearSearchHandler(
    viewModel: RuntimeViewModel,
    keyboardController: SoftwareKeyboardController?
): () -> Unit = {
    viewModel.handleAction(SearchQueryChanged(""))
    keyboardController?.hide()
    viewModel.handleAction(SearchCleared)
}
