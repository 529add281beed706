/*
 * Pairs an OAuth provider with an optional display title.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

data class SocialAccount(
    @JsonProperty("service") val service: OauthServiceProvider,
    @JsonProperty("title") val title: String? = null
)
