/*
 * A function object that passes builder.input two blocks: one applies the builder's state through
 * the contract, and the other fetches the bank list from the contract's repository using the
 * contract's payment token.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.contract.BankListContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class BankListScreenLambda(
    private val contract: BankListContract,
) : (Out.Builder<BankListState, BankListAction>) -> Unit {

    override fun invoke(builder: Out.Builder<BankListState, BankListAction>) {
        builder.input { contract.applyState(builder.state) }
        builder.input {
            contract.repository.fetchBankList(
                paymentToken = contract.paymentToken
            )
        }
    }
}
