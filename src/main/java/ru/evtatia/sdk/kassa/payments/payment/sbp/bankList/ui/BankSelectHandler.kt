/*
 * Builds a callback that forwards a picked bank id to the view model as a BankSelected action.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankSelected
import ru.evtatia.sdk.march.RuntimeViewModel

internal fun BankSelectHandler(viewModel: RuntimeViewModel): (String) -> Unit = { bankId ->
    viewModel.handleAction(BankSelected(bankId))
}
