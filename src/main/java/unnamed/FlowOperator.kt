/*
 * Wraps an upstream flow and picks, by kind, the collector it hands upstream. Kinds 0 and 1 get
 * helper collectors, each given a fresh integer holder. All other kinds use a mapping collector
 * with mode 4 or 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class FlowOperator(
    val upstream: BodyLines,
    val kind: Byte,
) : BodyLines {


    override suspend fun collect(collector: mv1) {
        when (kind.toInt()) {
            0 -> {
                upstream.collect(kotlinx.coroutines.flow.e(Ref.IntRef(), collector, 0))
            }

            1 -> {
                // A new object on every collect, compared by reference against the abort's owner
                // below.
                val owner = Any()
                try {
                    upstream.collect(kotlinx.coroutines.flow.f(Ref.IntRef(), collector, owner, 1))
                } catch (e: AbortFlowException) {
                    // Only an abort raised for this collection ends it quietly.
                    if (e.c !== owner) {
                        throw e
                    }
                }
            }

            2 -> {
                upstream.collect(MappingFlowCollector(collector, 4))
            }

            else -> {
                // Every kind other than 0, 1 and 2, including negative bytes, uses mode 5.
                upstream.collect(MappingFlowCollector(collector, 5))
            }
        }
    }
}
