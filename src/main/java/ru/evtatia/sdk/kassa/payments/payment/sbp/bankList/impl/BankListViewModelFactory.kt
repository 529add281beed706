/*
 * Creates the bank list view model as a RuntimeViewModel named BankListViewModel. Its first lambda
 * registers inputs that show the state and fetch installed banks. Its second lambda wraps a
 * BankListContract in a MetricsReducer that reports through the reporter. The contract gets the
 * runtime's showState, showEffect and source, the repository and both fields of bankListParams.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.kassa.payments.contract.BankListContract
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListStorageKey
import ru.evtatia.sdk.kassa.payments.unbind.MetricsReducer
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import zendesk.belvedere.Storage

internal class BankListViewModelFactory(
    val reporter: MetricsReporter,
    val interactor: BankListRepository,
    val bankListParams: ArgumentsState,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The result is cast to T whatever modelClass requests, so the caller must ask for a
     * compatible class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return RuntimeViewModel("BankListViewModel", {
            Storage.invoke(BankListStorageKey, {
                input {
                    showState(state)
                }
                // The cast throws ClassCastException if the repository is not a
                // BankListRepositoryImpl.
                input {
                    (interactor as BankListRepositoryImpl).fetchInstalledBanks(bankListParams.bankListInput)
                }
            })
        }, {
            MetricsReducer(
                reporter,
                BankListContract(
                    showState,
                    showEffect,
                    source,
                    interactor,
                    bankListParams.bankListInput,
                    bankListParams.sourceParams
                )
            )
        }) as T
    }
}
