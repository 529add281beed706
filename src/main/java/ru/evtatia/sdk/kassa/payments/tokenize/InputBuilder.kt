/*
 * Registers two inputs on an Out builder: the provider's input handler, and a callback that passes
 * the current state's info to the interactor.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class InputBuilder(
    private val store: SbpConfirmationProvider
) : (Out.Builder<TokenizeState, Output>) -> Unit {

    override fun invoke(builder: Out.Builder<TokenizeState, Output>) = with(builder) {
        input(store.inputHandler)
        // This cast throws unless the state is TokenizeState.Tokenize when the input runs.
        input { store.interactor.interact((state as TokenizeState.Tokenize).info) }
    }

}
