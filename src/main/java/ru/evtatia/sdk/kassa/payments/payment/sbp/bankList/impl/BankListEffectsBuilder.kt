/*
 * Adds two inputs to the builder: one passes the current state to the contract's showState, the
 * other loads the bank list for the contract's bankId.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.contract.BankListContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * Builds state side effects
 */
internal class BankListEffectsBuilder(
    private val contract: BankListContract
) : (Out.Builder<BankListState, BankListAction>) -> Unit {

    override fun invoke(builder: Out.Builder<BankListState, BankListAction>) {
        builder.input { contract.showState(builder.state) }
        // The cast throws ClassCastException unless the repository is a BankListRepositoryImpl.
        builder.input { (contract.repository as BankListRepositoryImpl).fetchBankList(contract.bankId) }
    }
}
