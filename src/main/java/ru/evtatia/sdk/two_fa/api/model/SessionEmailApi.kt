/*
 * Binds a JSON session object to the three overridden SessionApi members, plus email, codeLength
 * and attemptsLeft.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

/**
 * The timestamps are LocalDateTime values, so they carry no zone or offset.
 */
data class SessionEmailApi(
    @JsonProperty("type") override val type: ApiSessionType,
    @JsonProperty("validUntil") override val validUntil: LocalDateTime,
    @JsonProperty("nextAvailableFrom") override val nextAvailableFrom: LocalDateTime,
    @JsonProperty("email") val email: String,
    @JsonProperty("codeLength") val codeLength: Int,
    @JsonProperty("attemptsLeft") val attemptsLeft: Int,
) : SessionApi()
