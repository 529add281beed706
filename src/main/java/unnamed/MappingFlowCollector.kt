/*
 * Forwards each emitted value to downstream, with mode choosing how it is first cast, unwrapped,
 * mapped or filtered. Modes 0 and 1 pass a ConnectNodeModel straight through, and mode 2 unwraps a
 * ResultWrapper. Mode 3 turns a config event into a DedicatedConnectNode, mode 4 drops nulls, and
 * any other mode maps a list of CameraPipe to camera identifiers. Each call emits at most once. In
 * the casting modes, a value of the wrong type throws ClassCastException.
 */
package unnamed

import android.util.Log
import com.talrono.vpns.core.network.logic.ConnectNode.DedicatedConfigAvailability
import com.talrono.vpns.core.network.logic.DedicatedConnectNode
import com.talrono.vpns.core.network.repository.DedicatedServerSource
import timber.log.Timber

class MappingFlowCollector(val downstream: FlowCollector<Any?>, private val mode: Byte) : FlowCollector<Any?> {
    /**
     * Selects mode 3, the dedicated-config mapping.
     */
    constructor(downstream: FlowCollector<Any?>, repository: DedicatedServerSource) : this(downstream, 3)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte(), 1.toByte() -> {
                value as ConnectNodeModel
                downstream.emit(value)
            }

            2.toByte() -> {
                value as ResultWrapper<Any>
                // Only ValueWrapper reaches downstream; Closed rethrows its cause, and
                // Uninitialized and Initial raise IllegalStateException through error.
                when (value) {
                    is ValueWrapper -> downstream.emit(value.value)
                    is Closed -> throw value.cause
                    is Uninitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is Initial -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3.toByte() -> {
                value as ConfigResponse
                var node: DedicatedConnectNode? = null
                // Only a ConfigEvent yields a node, marked CHECKING; both failure kinds are only
                // logged, so nothing is emitted for them.
                if (value is ConfigEvent) {
                    node = DedicatedConnectNode(
                        value.nodeId,
                        value.userCreatedAt,
                        value.nodeIdForUser,
                        value.dedicatedOwnerHash,
                        DedicatedConfigAvailability.CHECKING
                    )
                } else if (value is Failure) {
                    Timber.Forest.f(value.error, "Failed to obtain dedicated server config")
                } else if (value is ConfigFailureParse) {
                    Timber.Forest.f(value.error, "Failed to parse dedicated server config")
                }
                if (node != null) {
                    downstream.emit(node as Any)
                }
            }

            4.toByte() -> {
                // Drops null values
                if (value != null) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Pipes whose identifier creation throws or returns null are skipped, so the
                // emitted list may be shorter than the input or empty, but it is always emitted.
                value as List<CameraPipe>
                val identifiers = ArrayList<UncheckedCast>()
                for (pipe in value) {
                    val pipeId = pipe.pipeId
                    var identifier: UncheckedCast?
                    try {
                        identifier = CameraIdentifierFactory.create(pipeId)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", e)
                        identifier = null
                    }
                    if (identifier != null) {
                        identifiers.add(identifier)
                    }
                }
                downstream.emit(identifiers)
            }
        }
    }
}
