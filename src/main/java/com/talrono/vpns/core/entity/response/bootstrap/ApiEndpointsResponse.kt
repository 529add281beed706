/*
 * Serializable response carrying several lists of endpoint strings and an optional hash, extending
 * BaseResponse; any field missing from the payload becomes an empty list or null.
 */
package com.talrono.vpns.core.entity.response.bootstrap

import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class ApiEndpointsResponse(
    val endpoints: List<String> = emptyList(),
    val free: List<String> = emptyList(),
    val premium: List<String> = emptyList(),
    val portnok: List<String> = emptyList(),
    val hash: String? = null
) : BaseResponse()
