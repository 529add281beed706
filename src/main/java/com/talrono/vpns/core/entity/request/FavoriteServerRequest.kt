/*
 * Serializable request marking a favourite server by country and connect mode, with an optional
 * premium flag and server id that both default to null.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ConnectModes

/**
 * isPremium is serialized under the name premium, and mode is encoded by the ConnectModes
 * serializer.
 */
@Serializable
data class FavoriteServerRequest(
    val country: String,
    @SerialName("premium") val isPremium: Boolean?= null,
    @Serializable(with = ConnectModes::class) val mode: String,
    val serverId: String?= null
)
