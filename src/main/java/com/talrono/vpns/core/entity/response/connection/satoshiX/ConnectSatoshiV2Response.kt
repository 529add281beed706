/*
 * Holds an optional string payload read by kotlinx.serialization; equality, hashing and text form
 * use only that payload and ignore any BaseResponse state.
 */
package com.talrono.vpns.core.entity.response.connection.satoshiX

import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class ConnectSatoshiV2Response(
    val obj: String? = null
) : BaseResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectSatoshiV2Response) return false
        if (obj != other.obj) return false
        return true
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0, keeping hashCode consistent with equals when both instances
        // have null obj.
        return obj?.hashCode() ?: 0
    }

    override fun toString(): String = "ConnectSatoshiV2Response(obj=$obj)"
}
