/*
 * Turns the connect-response flow of a dedicated-server request (ConnectResponseHandler
 * .parseResponse) into dedicated configs: each ConfigEvent becomes a ConnectSatoshiX marked
 * CHECKING; Failure and ConfigFailureParse are only logged, and other events are skipped.
 */
package unnamed

import com.talrono.vpns.core.network.logic.ConnectNode.DedicatedConfigAvailability
import com.talrono.vpns.core.network.logic.ConnectSatoshiX
import com.talrono.vpns.core.network.repository.DedicatedServerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BodyFlowMapper(
    private val upstream: Flow<*>,
    private val repository: DedicatedServerRepository,
) : Flow<ConnectSatoshiX> {

    override suspend fun collect(collector: FlowCollector<ConnectSatoshiX>) {
        upstream.collect { value ->
            when (value) {
                is ConfigEvent -> collector.emit(
                    ConnectSatoshiX(
                        configJson = value.config,
                        userCreatedAt = value.userCreatedAt,
                        nodeId = value.nodeId,
                        nodeIdForUser = value.nodeIdForUser,
                        availability = DedicatedConfigAvailability.CHECKING,
                    )
                )
                is Failure -> Timber.e(value.throwable, "Failed to obtain dedicated server config")
                is ConfigFailureParse -> Timber.e(value.error, "Failed to parse dedicated server config")
            }
        }
    }
}
