/*
 * Serializable traffic figures (kilobytes, limit, remainder) as Long values, extending
 * BaseResponse.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushTrafficResponse(
    @SerialName("kbytes") val kilobytes: Long,
    val limit: Long,
    val remainder: Long
): BaseResponse()
