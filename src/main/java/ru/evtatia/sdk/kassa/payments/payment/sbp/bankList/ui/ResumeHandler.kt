/*
 * Builds a lifecycle observer callback that sends ScreenResumed to the view model on each
 * ON_RESUME, but only once the repository reports its data as loaded. Other events, and resumes
 * before loading, are ignored.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ScreenResumed
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRepository
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRepositoryImpl
import ru.evtatia.sdk.march.RuntimeViewModel

internal fun ResumeHandler(
    state: BankListRepository,
    viewModel: RuntimeViewModel
): (LifecycleOwner, Lifecycle.Event) -> Unit = { _, event ->
    if (event == Lifecycle.Event.ON_RESUME && (state as BankListRepositoryImpl).isLoaded) {
        viewModel.handleAction(ScreenResumed)
    }
}
