/*
 * Maps each parsed connect response event (ConfigResponse) to its effect: a ConnectingEvent's
 * node id goes to the ConnectNodeLogic.events flow rather than downstream, a ConfigEvent is handed
 * to logic.handleConfig with downstream and checkNode, and both failure kinds end the attempt on
 * downstream; any other subtype throws NoWhenBranchMatchedException.
 */
package unnamed

import com.talrono.vpns.core.entity.model.CheckNodeBean
import com.talrono.vpns.core.network.logic.ConnectNodeLogic
import com.talrono.vpns.enums.VpnState
import kotlinx.coroutines.flow.FlowCollector

class ConnectEventCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val logic: ConnectNodeLogic,
    @JvmField val checkNode: CheckNodeBean
) : FlowCollector<ConfigResponse> {

    override suspend fun emit(value: ConfigResponse) {
        when {
            value is ConnectingEvent -> {
                ConnectNodeLogic.events.emit(value.nodeIdForUser)
            }
            value is ConfigEvent -> {
                logic.handleConfig(
                    downstream,
                    value,
                    checkNode
                )
            }
            value is ConfigFailureParse -> {
                val state = VpnState.DISABLED
                // DisabledState is emitted before the ConnectResult carrying the error, so
                // collectors see the state change first.
                downstream.emit(DisabledState())
                downstream.emit(ConnectResult(null, value.error))
            }
            value is Failure -> {
                val state = VpnState.DISABLED
                downstream.emit(DisabledState())
                downstream.emit(ConnectResult(null, value.throwable))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
