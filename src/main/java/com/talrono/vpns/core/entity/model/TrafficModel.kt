/*
 * A serializable traffic record in which kiloBytes is read from the key "kbytes", and only role
 * may be absent from the input, falling back to null.
 */
package com.talrono.vpns.core.entity.model

import com.talrono.vpns.enums.ProfileTariff
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrafficModel(
	val beginDate: Long,
	@SerialName("kbytes")
	val kiloBytes: Long,
	val limit: Long,
	val updateDate: Long,
	val remainder: Long?,
	val difference: Long?,
	val role: ProfileTariff? = null
)
