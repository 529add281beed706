/*
 * Lists the step-rule violation codes that Jackson reads from JSON.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class StepProcessRulesViolationError {

    @JsonProperty("InvalidStep")
    INVALID_STEP,

    /**
     * Unrecognised codes map here only if the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    UNKNOWN_ENUM,
}
