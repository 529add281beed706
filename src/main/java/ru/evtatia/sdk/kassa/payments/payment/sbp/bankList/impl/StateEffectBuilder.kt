/*
 * Adds one input that shows the builder's state through the contract, without fetching any bank
 * list.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.contract.BankListContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class StateEffectBuilder(
    private val contract: BankListContract
) : (Out.Builder<BankListState, BankListAction>) -> Unit {

    override fun invoke(builder: Out.Builder<BankListState, BankListAction>) {
        // builder.state is read when the lambda runs, not when it is registered.
        builder.input { contract.showState(builder.state) }
    }
}
