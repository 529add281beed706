/*
 * Holds one subscription record decoded from JSON. Three properties take differently named keys
 * through SerialName, and recurrent and difference default to null when absent.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
  val id: Int,
  val paymentMethod: Int,
  @SerialName("subPrice")
  val price: Float,
  @SerialName("purchaseDateTimeUnix")
  val purchaseDateTime: Long,
  val expireDateTimeUnix: Long?,
  val status: Boolean,
  val type: String,
  val tariff: String,
  val recurrent: Boolean? = null,
  val difference: Long? = null,
)
