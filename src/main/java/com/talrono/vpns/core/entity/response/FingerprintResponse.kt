/*
 * Carries a required fingerprint, while signature and issue time may be absent and decode to null.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class FingerprintResponse(
    val fingerprint: String,
    val signature: String? = null,
    val issuedAt: String? = null
) : BaseResponse()
