/*
 * Adds the contract's state input to the builder, then a BankListOutputCoroutine output built from
 * the same contract.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.contract.BankListContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class BuildBankListOutput(
    private val contract: BankListContract
) : (Out.Builder<BankListState, BankListAction>) -> Unit {
    override fun invoke(builder: Out.Builder<BankListState, BankListAction>) {
        with(builder) {
            input(contract.stateInput)
            output(BankListOutputCoroutine(contract))
        }
    }
}
