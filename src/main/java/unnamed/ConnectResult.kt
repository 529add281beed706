/*
 * Failed end of a node connection: the server's error body, if any, and the error. The VPN service
 * reports both and stops.
 */
package unnamed

import com.talrono.vpns.core.entity.response.ErrorResponse

data class ConnectResult(
    @JvmField val message: ErrorResponse?,
    @JvmField val error: Throwable?,
) : ConnectNodeModel
