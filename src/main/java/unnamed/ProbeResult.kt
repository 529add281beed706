/*
 * Outcome of a traffic probe: Alive when traffic passed (an HTTP 204 came back), Failure with the
 * exception and its kind, ExceptionResult with only the last exception when every attempt failed.
 */
package unnamed

import com.talrono.vpns.core.network.logic.ProbeFailureKind

sealed class ProbeResult {

    data object Alive : ProbeResult()

    data class Failure(val exception: Exception, val kind: ProbeFailureKind) : ProbeResult()

    data class ExceptionResult(val exception: Exception) : ProbeResult()
}
