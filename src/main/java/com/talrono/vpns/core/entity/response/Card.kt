/*
 * Serializable card summary that maps snake_case keys to properties, while first6 and last4 keep
 * their own names; every field is required, so a missing key fails decoding.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Card(
    @SerialName("card_type") val cardType: String,
    @SerialName("expiry_month") val expiryMonth: String,
    @SerialName("expiry_year") val expiryYear: String,
    val first6: String,
    @SerialName("issuer_country") val issuerCountry: String,
    val last4: String
)
