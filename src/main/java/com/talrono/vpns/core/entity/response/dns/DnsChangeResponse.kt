/*
 * Serializable reply carrying a list of DNS entries, alongside whatever BaseResponse contributes.
 */
package com.talrono.vpns.core.entity.response.dns

import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class DnsChangeResponse(
    val dns: List<DnsItem>
): BaseResponse()
