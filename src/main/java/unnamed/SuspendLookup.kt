/*
 * Declares a request-based resolve and a two-string lookup, each taking a continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface SuspendLookup {
    fun resolve(request: LookupRequest, continuation: SuspendContinuation): Any?

    fun lookup(str: String, str2: String, continuation: ContinuationImpl): Any?
}
