/*
 * Builds a callback that passes each new search text to the view model as SearchQueryChanged.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.SearchQueryChanged
import ru.evtatia.sdk.march.RuntimeViewModel

internal fun SearchQueryChangeHandler(viewModel: RuntimeViewModel): (String) -> Unit = { query ->
    viewModel.handleAction(SearchQueryChanged(query))
}
