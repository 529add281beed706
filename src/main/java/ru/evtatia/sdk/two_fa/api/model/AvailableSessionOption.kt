/*
 * Wraps one session type so that each available option binds from a JSON object with a type key.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class AvailableSessionOption(
    @JsonProperty("type")
    val type: ApiSessionType
)
