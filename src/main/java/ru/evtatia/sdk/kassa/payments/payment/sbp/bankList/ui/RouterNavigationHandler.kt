/*
 * Builds a callback that closes the bank-list screen by sending CloseBankListScreen through the
 * fragment's router as a NavigationRouter.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import ru.evtatia.sdk.kassa.payments.navigation.CloseBankListScreen
import ru.evtatia.sdk.kassa.payments.navigation.NavigationRouter

internal fun RouterNavigationHandler(fragment: BankListFragment): () -> Unit = {
    (fragment.router as NavigationRouter).navigate(CloseBankListScreen)
}
