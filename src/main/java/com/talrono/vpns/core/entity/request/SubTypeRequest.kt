/*
 * Serializable body that wraps one subType string, encoded under the key subType.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class SubTypeRequest(
    val subType: String
)
