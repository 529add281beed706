/*
 * Serializable request body naming a DNS entry and its list of addresses.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class DnsCreateRequest(
    val name: String,
    val address: List<String>,
)
