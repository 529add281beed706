/*
 * Connect request whose mode string is encoded by the ConnectModes serializer; rewarded defaults
 * to null when not supplied.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable
import unnamed.ConnectModes

@Serializable
data class ConnectRequest(
    val countryCode: String,
    @Serializable(with = ConnectModes::class)
    val mode: String,
    val playToken: String,
    val rewarded: Boolean? = null,
)
