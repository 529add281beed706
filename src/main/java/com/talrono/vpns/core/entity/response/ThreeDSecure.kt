/*
 * Holds 3-D Secure details decoded from JSON, mapping two snake_case keys to camelCase properties,
 * none defaulted.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ThreeDSecure(
  val applied: Boolean,
  @SerialName("challenge_completed")
  val challengeCompleted: Boolean,
  @SerialName("method_completed")
  val methodCompleted: Boolean,
  val protocol: String,
)
