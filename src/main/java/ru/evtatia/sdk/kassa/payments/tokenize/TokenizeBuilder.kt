/*
 * Passes the current state to the provider's state handler as input, and as output sends
 * EmptyInput to the effect handler, which carries no data from the state.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class TokenizeBuilder(
    private val store: SbpConfirmationProvider
) : (Out.Builder<TokenizeState, Output>) -> Unit {

    override fun invoke(builder: Out.Builder<TokenizeState, Output>) = with(builder) {
        input { store.stateHandler(state) }
        output { store.effectHandler(EmptyInput) }
    }

}
