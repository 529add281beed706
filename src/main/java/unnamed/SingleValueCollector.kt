/*
 * Collects a flow into a reference cell owned by the caller. It either keeps the first emission
 * and aborts collection, or rejects any second emission.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Stores emitted values into [result]; [mode] 0 and 1 keep the first value and stop collection,
 * any other mode accepts exactly one value.
 */
class SingleValueCollector(val result: Ref.ObjectRef<Any?>, val mode: Byte) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                result.element = value
                throw AbortFlowException(this)
            }

            1.toByte() -> {
                result.element = value
                throw AbortFlowException(this)
            }

            else -> {
                // The check compares by identity against the sentinel, so the cell must start as
                // NO_VALUE. Once any value is stored, a further emission is reported as an error.
                if (result.element !== CameraXLogger.NO_VALUE) {
                    ErrorLogger.raise("Flow has more than one element")
                } else {
                    result.element = value
                }
            }
        }
    }
}
