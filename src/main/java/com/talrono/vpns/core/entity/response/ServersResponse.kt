/*
 * Server list response where premiumServers may be null, unlike servers, so callers must handle
 * null.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class ServersResponse(
    val servers: List<ServerListItem>,
    val premiumServers: List<ServerListItem>?
) : BaseResponse()
