/*
 * Reacts to each emitted value in one of four ways picked by mode, casting the captured values to
 * what that mode needs. Modes 1 and 2 can end collection early by throwing AbortFlowException. The
 * other two modes never stop collection and handle every value.
 */
package unnamed

import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collector whose handling of each value is chosen by [mode], using the captured [first] and
 * [second] values.
 */
class FlowFilterCollector(
    val first: Any?,
    val second: Any?,
    val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                val id = (value as PipeInfo).id
                // Only a value whose id equals the captured string triggers the log and the
                // notifications. Other values are ignored and collection continues, so a later
                // match notifies again.
                if (id == first as String) {
                    Log.d(
                        "CXCP",
                        PipeInfo.describe(id) + " has become available! " + "Notifying listeners..."
                    )
                    // Each listener held by the captured object is completed with Unit.
                    for (listener in (second as androidx.camera.camera2.pipe.compat.e).d) {
                        (listener as ListenerCallback).complete(Unit)
                    }
                }
            }

            1.toByte() -> {
                // Stops collection as soon as the transform returns false
                if (!((first as FragmentHost).invoke(
                        second as FlowCollector<Any?>,
                        value
                    ) as Boolean)
                ) throw AbortFlowException(this)
            }

            2.toByte() -> {
                // Keeps the first value matching the predicate and stops collection
                if ((first as ConfigTestFunction).invoke(value) as Boolean) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }

            else -> {
                // Emits the watched names that match any received name, ignoring case; nothing if none match
                val collector = first as FlowCollector<Any?>
                val receivedNames = value as Set<String>
                val matchingSets = buildSet {
                    // For example, watched ["Wifi", "LTE"] and received {"wifi", "lte", "5g"} emit
                    // {"Wifi", "LTE"}. The watched spelling and array order are kept, and
                    // duplicates collapse in the set.
                    for (candidate in second as Array<String>) {
                        for (received in receivedNames) {
                            if (candidate.equals(received, true)) {
                                add(candidate)
                            }
                        }
                    }
                }
                // An empty result is never emitted, so downstream sees only updates that contain
                // at least one match.
                if (matchingSets.isNotEmpty()) {
                    collector.emit(matchingSets)
                }
            }
        }
    }
}
