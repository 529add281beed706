/*
 * One serializable history entry; price and status stay raw strings, and timestamp is an Int.
 */
package com.talrono.vpns.core.entity.response.subscription

import kotlinx.serialization.Serializable

@Serializable
data class SubsHistoryItem(

    val currency: String,
    val id: Int,
    val price: String,
    val status: String,
    val tariff: String,
    val timestamp: Int
)
