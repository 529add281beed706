/*
 * Decodes a change reply holding config text, a country code and the inherited date. The JSON key
 * nodeType fills nodeIdForUser.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangeResponse(
    val config: String,
    val countryCode: String,
    @SerialName("nodeType")
    val nodeIdForUser: String
) : BaseDateResponse()
