/*
 * The catch operator for Java callers (Flow.catch's JVM name is a Java keyword): upstream's values
 * pass through, and an exception it throws goes to action with the downstream collector, which may
 * emit in its place.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CatchingFlow(
    upstream: Flow<Any>,
    action: suspend (FlowCollector<Any>, Throwable) -> Unit,
) : Flow<Any> by upstream.catch({ action(this, it) })
