/*
 * Carries an account and gateway identifier pair read from the JSON keys account_id and
 * gateway_id, comparing and hashing by both strings so equal pairs match as set members or map
 * keys.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Recipient(
    @SerialName("account_id") val accountId: String,
    @SerialName("gateway_id") val gatewayId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Recipient) return false

        if (accountId != other.accountId) return false
        if (gatewayId != other.gatewayId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountId.hashCode()
        // Mixes in the gateway hash with multiplier 31, using the same two fields as equals so
        // equal recipients always hash alike.
        result = 31 * result + gatewayId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Recipient(accountId=$accountId, gatewayId=$gatewayId)"
    }
}
