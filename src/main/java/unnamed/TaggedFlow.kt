/*
 * Wraps an upstream flow, and the kind byte decides how collection runs. Kind 0 runs the transform
 * once against a checked collector, then forwards every upstream value. Every other kind hands
 * upstream a collector built around the transform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class TaggedFlow(
    val upstream: BodyLines,
    val transform: ConfigTestFunction,
    val kind: Byte,
) : BodyLines {

    /**
     * Swaps the argument order and fixes kind at 0, the start-action path.
     */
    constructor(transform: ConfigTestFunction, upstream: BodyLines) : this(
        upstream,
        transform,
        0,
    )


    override suspend fun collect(collector: mv1) {
        when (kind.toInt()) {
            0 -> {
                // Runs the start action on a safe collector, then forwards the upstream values.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    transform(safeCollector)
                } finally {
                    // Runs in finally, so the checked collector is released even when the
                    // transform throws; a throw then skips upstream collection.
                    safeCollector.releaseIntercepted()
                }
                // Upstream values go to the original collector, not the checked one.
                upstream.collect(collector)
            }

            1 -> {
                // A new boolean holder is made on every collect, so no flag is shared between
                // separate collections of this flow.
                upstream.collect(kotlinx.coroutines.flow.f(Ref.BooleanRef(), collector, transform, 0))
            }

            else -> {
                upstream.collect(transformCollector(collector, transform))
            }
        }
    }
}
