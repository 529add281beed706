/*
 * Serializable request carrying a token, uuid, name and optional image URL.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * imageUrl uses the serial name "image" and defaults to null.
 */
@Serializable
data class UserServiceVkRequest(
    val token: String,
    val uuid: String,
    val name: String,
    @SerialName("image")
    val imageUrl: String? = null
)
