/*
 * Stores the data for one select clause and releases its registration. dispose branches on the
 * runtime type of disposableHandle, and a null or unrecognised handle does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

class SelectDisposer(
    val select: kotlinx.coroutines.selects.b,
    val clauseObject: Any,
    val clauseBlock: FragmentHost,
    val resultObject: FragmentHost,
    val internalResult: Any,
    val continuation: SuspendLambda,
    val onCancellation: FragmentHost
) {
    var disposableHandle: Any? = null
    /**
     * Stays -1 unless it is assigned. It is only used when the handle is an IndexedSegment,
     * together with select.c.
     */
    var index = -1
    fun dispose() {
        when (disposableHandle) {
            is IndexedSegment -> (disposableHandle as IndexedSegment).cancelAt(index, select.c)
            is Disposable -> (disposableHandle as Disposable).dispose()
        }
    }
}
