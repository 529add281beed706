/*
 * Serializable personal-connect request: three flags plus a nullable token that can be reassigned
 * after construction.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class ConnectPersonal(
    val change: Boolean,
    val existingConfigTimeout: Boolean,
    var piToken: String? = null,
    val rewarded: Boolean,
)
