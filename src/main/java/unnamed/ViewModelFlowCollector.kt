/*
 * Collector that ForceUpdateViewModel puts on the network state flow while a forced update is
 * shown (kind 2): each time the network comes back, the required-update polling is started again
 * (its loop ends when the connection drops).
 */
package unnamed

import com.talrono.vpns.viewModel.dialog.ForceUpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

class ViewModelFlowCollector(
    private val viewModel: ForceUpdateViewModel,
    private val kind: Byte
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (kind.toInt() == 2 && value) viewModel.onRefresh()
    }
}
