/*
 * Passes the builder's current state to contract.showState and does nothing else.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.contract.BankListContract
import ru.evtatia.sdk.march.Out

internal suspend fun forwardShowCoroutine(
    contract: BankListContract,
    builder: Out.Builder<BankListState, BankListAction>,
) {
    contract.showState(builder.state)
}
