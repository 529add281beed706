/*
 * Serializable header: type defaults to none, and request and response stay null unless set.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Serializable

@Serializable
data class HeaderBean(
    var type: String = "none",
    var request: RequestBean? = null,
    var response: String? = null
)
