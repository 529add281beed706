/*
 * Jackson-mapped registration process state that adds a list of country calling codes and an
 * optional prefilled phone to the shared id, addToBackStack and step fields.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationProcessSetPhone(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("addToBackStack")
    override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: Step,
    @JsonProperty("countryCallingCodes")
    val countryCallingCodes: List<CountryCallingCode>,
    @JsonProperty("prefilledPhone")
    val prefilledPhone: PrefilledPhone? = null
) : RegistrationProcessBase()
