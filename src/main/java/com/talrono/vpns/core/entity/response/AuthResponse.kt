/*
 * Models the login reply decoded with kotlinx.serialization. It carries both tokens, a two-factor
 * flag, an optional user model and an optional top-level traffic value, and it inherits the
 * success flag.
 */
package com.talrono.vpns.core.entity.response

import com.talrono.vpns.core.entity.model.TrafficModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * userModel has no default, so under default Json settings its key must be present, though it may
 * hold null.
 */
@Serializable
data class AuthResponse(
    val refreshToken: String,
    val token: String,
    val twoFactorAuth: Boolean,
    val userModel: UserModel?,
    /**
     * Traffic верхнего уровня; также принимается под именем "trafficInformation".
     */
    @JsonNames("trafficInformation")
    val role: TrafficModel? = null
) : BaseResponse() {

    /**
     * Итоговый traffic для учёта: вложенный в [userModel], иначе [role].
     * Вернёт null если ни одного источника нет.
     */
    val effectiveRole: TrafficModel?
        get() = userModel?.role ?: role
}
