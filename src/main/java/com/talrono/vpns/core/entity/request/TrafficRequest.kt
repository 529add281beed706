/*
 * Serializable body with a single Long; trafficKb is encoded under the key traffic.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrafficRequest(
    @SerialName("traffic")
    val trafficKb: Long
)
