/*
 * Builds a supplier of the fragment's confirmation URL argument, which is empty when the argument
 * is absent.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

internal fun ConfirmationUrlProvider(fragment: BankListFragment): () -> String = {
    fragment.arguments?.getString("CONFIRMATION_URL_KEY").orEmpty()
}
