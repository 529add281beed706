package ru.evtatia.sdk.auth.api.account.socialAccount.model

/**
 * The OAuth service of a social account (SocialAccount.service); ESIA is the one
 * LoginEnterOauthCodeEsiaRequest names. Its other constants are in no file.
 */
enum class OauthServiceProvider {
    ESIA
}
