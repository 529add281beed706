/*
 * Jackson-mapped phone rule violation codes, where PhoneNumberLimitReached is the only explicit
 * JSON name.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class RegistrationSetPhoneRulesViolationError {

    @JsonProperty("PhoneNumberLimitReached")
    PHONE_NUMBER_LIMIT_REACHED,

    /**
     * Catch-all for unrecognized strings when the mapper reads unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
