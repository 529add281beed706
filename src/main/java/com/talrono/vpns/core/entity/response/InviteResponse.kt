/*
 * Carries a role; a missing field decodes to an empty string, not null.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class InviteResponse(val role: String? = "") : BaseResponse()
