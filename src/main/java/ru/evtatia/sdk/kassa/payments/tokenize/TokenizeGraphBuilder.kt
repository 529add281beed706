/*
 * Registers two inputs: the current state goes to the state handler, and the Tokenize state's info
 * goes to the interactor.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class TokenizeGraphBuilder(
    private val store: SbpConfirmationProvider
) : (Out.Builder<TokenizeState, Output>) -> Unit {

    override fun invoke(builder: Out.Builder<TokenizeState, Output>) = with(builder) {
        input { store.stateHandler(state) }
        // The cast throws unless the state is TokenizeState.Tokenize.
        input { store.interactor.interact((state as TokenizeState.Tokenize).info) }
    }
}
