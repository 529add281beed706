/*
 * Serializable request body that carries a single code string.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class CodeRequest constructor(
    val code: String
)
