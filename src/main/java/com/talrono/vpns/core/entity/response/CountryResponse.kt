/*
 * Decodes a reply whose "country" key becomes countryCode.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryResponse(@SerialName("country") val countryCode: String)
