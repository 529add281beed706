/*
 * Result of JwtTokenAuthenticator.fetchRaw: the decoded body (the expected type, an
 * ErrorResponse, or null) and the HTTP status code, null when no response arrived.
 */
package unnamed

import com.talrono.vpns.core.entity.response.BaseResponse

class FetchResult(
    @JvmField val body: BaseResponse?,
    @JvmField val code: Int?,
)
