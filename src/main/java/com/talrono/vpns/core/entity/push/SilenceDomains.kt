/*
 * Serializable pair of optional domain lists, both null when absent.
 */
package com.talrono.vpns.core.entity.push

import kotlinx.serialization.Serializable

@Serializable
data class SilenceDomains(
	val domains: List<String>? = null,
	val premiumDomains: List<String>? = null
)
