/*
 * Binds a JSON object holding only the type, validUntil and nextAvailableFrom keys, and adds no
 * fields beyond the overridden SessionApi members.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

data class SessionApiDefaultType(
    @JsonProperty("type") override val type: ApiSessionType,
    @JsonProperty("validUntil") override val validUntil: LocalDateTime,
    @JsonProperty("nextAvailableFrom") override val nextAvailableFrom: LocalDateTime,
) : SessionApi()
