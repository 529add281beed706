/*
 * Maps snake_case JSON keys onto camelCase properties, while first6 and last4 keep their own
 * names; no field has a default, so any missing key fails decoding.
 */
package com.talrono.vpns.core.entity.response.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Card(
    @SerialName("card_type")
    val cardType: String,
    @SerialName("expiry_month")
    val expiryMonth: String,
    @SerialName("expiry_year")
    val expiryYear: String,
    val first6: String,
    @SerialName("issuer_country")
    val issuerCountry: String,
    val last4: String
)
