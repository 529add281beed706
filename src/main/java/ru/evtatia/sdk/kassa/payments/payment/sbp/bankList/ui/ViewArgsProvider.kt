/*
 * Builds a supplier that reads the fragment's current primary and secondary values into a new
 * ArgumentsState.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.ArgumentsState

internal fun ViewArgsProvider(fragment: BankListFragment): () -> ArgumentsState = {
    ArgumentsState(fragment.primary.value, fragment.secondary.value)
}
