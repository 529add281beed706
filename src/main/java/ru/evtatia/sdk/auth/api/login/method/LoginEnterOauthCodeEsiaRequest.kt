/*
 * Request body carrying the ESIA OAuth code and state under the JSON names Gson expects.
 */
package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/**
 * The parent constructor fixes the provider to ESIA, so callers supply only code and state.
 */
data class LoginEnterOauthCodeEsiaRequest(
    @SerializedName("code")
    override val code: String,
    @SerializedName("state")
    val state: String
) : LoginEnterOauthCodeRequest(OauthServiceProvider.ESIA)
