package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Serializable

@Serializable
class SatoshiXConfig {
    /**
     * Defaulting to null lets decoding succeed when the stats key is absent.
     */
    @Serializable
    data class StatsBean(val stats: String? = null)
}
