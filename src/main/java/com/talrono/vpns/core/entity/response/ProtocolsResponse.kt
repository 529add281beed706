/*
 * Deserializable response carrying a list of ProtocolItem entries, extending BaseResponse.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class ProtocolsResponse(
    val list: List<ProtocolItem>
): BaseResponse()
