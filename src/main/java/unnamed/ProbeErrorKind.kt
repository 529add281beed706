/*
 * Sorts a traffic-probe failure into its ProbeFailureKind (SatoshiXConfigTester logs it and
 * reports it with the failure): timeouts, DNS, TLS, a non-204 status, a peer that closed the
 * connection, anything else is a network failure.
 */
package unnamed

import com.talrono.vpns.core.network.logic.ProbeFailureKind
import com.talrono.vpns.core.network.logic.UnexpectedProbeStatus
import java.io.EOFException
import java.io.InterruptedIOException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

fun Throwable.errorKind(): ProbeFailureKind = when (this) {
    is UnexpectedProbeStatus -> ProbeFailureKind.HTTP_STATUS
    is UnknownHostException -> ProbeFailureKind.DNS
    is SSLException -> ProbeFailureKind.TLS
    is EOFException -> ProbeFailureKind.PEER_CLOSED
    // SocketTimeoutException and OkHttp's call timeout are both InterruptedIOException.
    is InterruptedIOException -> ProbeFailureKind.TIMEOUT
    else -> ProbeFailureKind.NETWORK
}
