/*
 * Jackson-mapped registration process state that adds an accessToken string and an optional
 * social-account binding result to the shared id, addToBackStack and step fields.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationProcessSuccess(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("addToBackStack")
    override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: Step,
    @JsonProperty("accessToken")
    val accessToken: String,
    @JsonProperty("bindSocialAccountResult")
    val bindSocialAccountResult: BindSocialAccountResultBase? = null
) : RegistrationProcessBase()
