/*
 * Sets up the builder from the input parameters. The contract's state input is always added. After
 * it comes either a ConditionalBankListCoroutine input when params.loaded is true, or an output
 * that sends BankListAction.Back to the contract.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.contract.BankListContract
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListAction
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInput
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

class ConditionalBankListBuilder(
    private val contract: BankListContract,
    private val params: BankListInput
) : (Out.Builder<BankListState, BankListAction>) -> Unit {

    override fun invoke(builder: Out.Builder<BankListState, BankListAction>) {
        with(builder) {
            input(contract.stateInput)
            // When loaded is false, no list coroutine is created and only Back is emitted.
            if (params.loaded) {
                input(ConditionalBankListCoroutine(contract, params))
            } else {
                output {
                    contract.onAction(BankListAction.Back)
                }
            }
        }
    }
}
