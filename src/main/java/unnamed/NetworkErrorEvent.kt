/*
 * What VpnStateService.networkErrors carries: the server's error body and/or the error of a
 * connect attempt; both are null when the device's network appeared or was lost.
 */
package unnamed

import com.talrono.vpns.core.entity.response.ErrorResponse

data class NetworkErrorEvent(
    @JvmField val error: ErrorResponse?,
    @JvmField val throwable: Throwable?,
)
