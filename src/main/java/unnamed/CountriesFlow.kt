/*
 * Holds the last published country update; observers collect updates, which starts out null until
 * the first publish.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CountriesFlow {
    private val state = MutableStateFlow<CountriesUpdate?>(null)
    val updates: StateFlow<CountriesUpdate?> = state.asStateFlow()

    fun publish(update: CountriesUpdate) {
        state.value = update
    }
}
