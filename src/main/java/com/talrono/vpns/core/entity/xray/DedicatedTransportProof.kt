/*
 * Serializable record of four required strings; decoding fails when any field is missing.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.Serializable

@Serializable
data class DedicatedTransportProof(
    val ownerHash: String,
    val sourceHash: String,
    val effectiveHash: String,
    val policy: String,
)
