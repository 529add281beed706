/*
 * Jackson-mapped registration process state carrying only the id, addToBackStack and step fields
 * it overrides from RegistrationProcessBase.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationProcessSetPassword(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("addToBackStack")
    override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: Step
) : RegistrationProcessBase()
