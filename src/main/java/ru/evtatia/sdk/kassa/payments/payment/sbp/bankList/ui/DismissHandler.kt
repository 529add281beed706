/*
 * Builds a callback that dismisses the parent MainDialogFragment. It does nothing if the parent is
 * null or of another type.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment

internal fun DismissHandler(fragment: BankListFragment): () -> Unit = {
    (fragment.parentFragment as? MainDialogFragment)?.dismiss()
}
