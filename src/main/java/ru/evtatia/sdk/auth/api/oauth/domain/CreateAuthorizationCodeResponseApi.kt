/*
 * Wire form of the authorization code response, read through Jackson from the JSON fields status,
 * code and validUntil.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

data class CreateAuthorizationCodeResponseApi(
    @JsonProperty("status")
    val status: StatusApi,
    @JsonProperty("code")
    val code: String?,
    @JsonProperty("validUntil")
    val validUntil: LocalDateTime?
)
