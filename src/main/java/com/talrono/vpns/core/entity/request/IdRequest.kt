/*
 * Serializable request body that holds one identifier, typed as a string.
 */
package com.talrono.vpns.core.entity.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IdRequest(
    val id: String
)
