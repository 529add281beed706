/*
 * Serializable request body of integer ids, written under the field name "id" rather than "ids".
 */
package com.talrono.vpns.core.entity.request

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IdArrayRequest(
    @SerialName("id")
    val ids: List<Int>,
)
