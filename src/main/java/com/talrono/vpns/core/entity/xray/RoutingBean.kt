/*
 * Serializable routing section: domainStrategy and rules must be present when decoding, while
 * domainMatcher and balancers default to null.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.RoutingBean")
data class RoutingBean(
    val domainStrategy: String,
    val domainMatcher: String? = null,
    val rules: ArrayList<String>,
    val balancers: List<String>? = null
)
