/*
 * Jackson-bound payload holding a participants-only flag and a list of string identifiers.
 */
package ru.evtatia.sdk.kassa.payments.api.model.config

import com.fasterxml.jackson.annotation.JsonProperty

data class SberPayParticipantsResponse(
    @JsonProperty("isOnlyForParticipants") val isOnlyForParticipants: Boolean,
    @JsonProperty("ids") val ids: List<String>
)
