/*
 * Serializable session payload extending BaseResponse, with nullable tokens and a user model.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

/**
 * Only currentTime and isRegistered have defaults, so they may be omitted.
 */
@Serializable
data class ProfileUserResponse(
    val refreshToken: String?,
    val token: String?,
    val serviceToken: String?,
    val userModel: UserModel?,
    val currentTime: Long? = null,
    val isRegistered: Boolean? = null
) : BaseResponse()
