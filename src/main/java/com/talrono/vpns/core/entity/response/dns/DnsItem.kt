/*
 * One serializable DNS entry with id, name, addresses, active and custom flags, and an integer
 * timestamp.
 */
package com.talrono.vpns.core.entity.response.dns

import kotlinx.serialization.Serializable

@Serializable
data class DnsItem(
    val active: Boolean,
    val address: List<String>,
    val customDns: Boolean,
    val id: Int,
    val name: String,
    val timestamp: Int
)
