/*
 * Mutable counters of sent and received byte totals, both starting at zero.
 */
package com.talrono.vpns.core.entity.traffic

import kotlinx.serialization.Serializable

@Serializable
data class TrafficStats(
    var txBytes: Long = 0,
    var rxBytes: Long = 0,
)
