/*
 * Maps each bank-list state to the content state the screen draws, one branch per state type,
 * copying the matching fields across. It holds no state of its own, so it can be run again on
 * every state emission.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListStorageKey
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ConfirmingBankListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ConfirmingBankState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInput
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ErrorWithFlagState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ErrorWithListsState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ErrorWithStateState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.FailureState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.PriorityBankState

/**
 * The when has no else branch and its value is the lambda's result, so it compiles only while it
 * covers every BankListState subtype. Adding a subtype means adding a branch here.
 */
internal val BankListStateMapper: (BankListState) -> ScreenContentState = { state ->
    when (state) {
        is BankListStorageKey -> {
            // A BankListStorageKey has no fields that this mapper reads, so it maps to
            // EmptyContentState with nothing copied.
            EmptyContentState
        }

        is ConfirmingBankState -> {
            ConfirmingBanksContentState(
                installedBanks = state.installedBanks,
                banks = state.banks
            )
        }

        is ConfirmingBankListState -> {
            ConfirmingBankListContentState(
                showAll = state.showAll,
                banks = state.banks
            )
        }

        is PriorityBankState -> {
            // The names shift here: priorityBanks fills the installedBanks slot and otherBanks
            // fills banks.
            PriorityBanksContentState(
                installedBanks = state.priorityBanks,
                banks = state.otherBanks
            )
        }

        is BankListInput -> {
            BankListContentState(
                query = state.query,
                installedBanks = state.installedBanks,
                banks = state.banks,
                isSearchActive = state.isSearchActive
            )
        }

        is FailureState -> {
            FailureContentState(
                error = state.error
            )
        }

        is ErrorWithListsState -> {
            ErrorWithListsContentState(
                error = state.error,
                installedBanks = state.installedBanks,
                banks = state.banks
            )
        }

        is ErrorWithFlagState -> {
            ErrorWithFlagContentState(
                error = state.error,
                banks = state.banks,
                showAll = state.showAll
            )
        }

        is ErrorWithStateState -> {
            // The nested state is passed through unchanged as the content's state.
            ErrorWithStateContentState(
                error = state.error,
                state = state.state
            )
        }
    }
}
