/*
 * Serializable response carrying a token and a refresh token.
 */
package com.talrono.vpns.core.entity.response.token

import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable

/**
 * Defaults let either key be missing when decoding.
 */
@Serializable
data class RefreshApiTokenResponse(
    val token: String = "",
    val refreshToken: String = "",
) : BaseResponse()
