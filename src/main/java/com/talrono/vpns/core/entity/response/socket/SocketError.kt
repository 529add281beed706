/*
 * Pairs a numeric error code with its message for kotlinx.serialization.
 */
package com.talrono.vpns.core.entity.response.socket

import kotlinx.serialization.Serializable

@Serializable
data class SocketError(
    val errorCode: Int,
    val errorMessage: String
)
