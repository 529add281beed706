/*
 * A function object whose invoke passes builder.input a single block, which applies the builder's
 * current state through the contract and registers nothing else.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.contract.BankListContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class BankListStateBuilderLambda(private val contract: BankListContract) :
    (Out.Builder<BankListState, BankListAction>) -> Unit {

    override fun invoke(builder: Out.Builder<BankListState, BankListAction>) {
        builder.input { contract.applyState(builder.state) }
    }
}
