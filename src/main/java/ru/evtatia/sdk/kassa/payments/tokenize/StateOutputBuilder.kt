/*
 * Registers the provider's input handler as an input, and as output sends TokenizeParams, built
 * from the constructor's tokenize input and the current state's params, to the effect handler.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class StateOutputBuilder(
    private val store: SbpConfirmationProvider,
    private val tokenizeInput: TokenizeInput
) :
    (Out.Builder<TokenizeState, Output>) -> Unit {
    override fun invoke(builder: Out.Builder<TokenizeState, Output>) = with(builder) {
        input(store.inputHandler)
        output {
            // Both casts throw if tokenizeInput is not TokenizeInputData or the state is not
            // TokenizeState.Tokenize when the output runs.
            store.effectHandler(
                TokenizeParams(
                    (tokenizeInput as TokenizeInputData).value,
                    (state as TokenizeState.Tokenize).info.params()
                )
            )
        }
    }
}
