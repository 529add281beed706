/*
 * A function object that, when invoked with an Out.Builder, passes builder.input one block that
 * applies the builder's current state through the contract.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.contract.BankListContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

class BankListActionInputLambda(
    private val contract: BankListContract,
) : (Out.Builder<BankListState, BankListAction>) -> Unit {

    override fun invoke(builder: Out.Builder<BankListState, BankListAction>) {
        builder.input { contract.applyState(builder.state) }
    }
}
