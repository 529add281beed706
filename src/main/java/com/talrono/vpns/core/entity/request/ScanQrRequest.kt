/*
 * Serializable body that sends a socket id and a token, each under its own property name.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class ScanQrRequest(
    val socketId: String,
    val token: String
)
