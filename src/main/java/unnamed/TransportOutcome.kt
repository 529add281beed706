/*
 * Result of checking a dedicated server's transport (DedicatedTransportRecovery's check, read by
 * DedicatedServerRepository): TransportVerified when traffic passed, ExceptionResult with the
 * exception and why it failed otherwise.
 */
package unnamed

import com.talrono.vpns.core.network.logic.ProbeFailureKind

sealed interface TransportOutcome

data object TransportVerified : TransportOutcome

data class ExceptionResult(val exception: Exception, val kind: ProbeFailureKind) : TransportOutcome
