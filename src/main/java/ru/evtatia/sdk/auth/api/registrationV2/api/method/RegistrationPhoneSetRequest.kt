/*
 * Jackson writes the phone and countryCode strings as two JSON fields, both non-null.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty

internal data class RegistrationPhoneSetRequest(
    @JsonProperty("phone") val phone: String,
    @JsonProperty("countryCode") val countryCode: String
)
