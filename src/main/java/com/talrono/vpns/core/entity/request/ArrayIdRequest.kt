/*
 * Wraps ids serialized under the key "id", comparing and hashing the array by content.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArrayIdRequest(
    @SerialName("id") val idsArray: Array<String>
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely a subtype.
        if (javaClass != other?.javaClass) return false

        other as ArrayIdRequest

        if (!idsArray.contentEquals(other.idsArray)) return false

        return true
    }

    override fun hashCode(): Int {
        // Agrees with contentEquals, so equal id arrays hash alike.
        return idsArray.contentHashCode()
    }
}
