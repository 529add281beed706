/*
 * Holds an error reply; missing fields decode to code -1 and null text.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    var errorCode: Int = -1,
    var error: String? = null,
    var message: String? = null
) : BaseResponse()
