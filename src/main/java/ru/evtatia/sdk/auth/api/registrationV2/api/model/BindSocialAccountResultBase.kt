package ru.evtatia.sdk.auth.api.registrationV2.api.model

/**
 * Base of the results of binding a social account that a finished registration may carry
 * (RegistrationProcessSuccess.bindSocialAccountResult). Its cases are in no file.
 */
abstract class BindSocialAccountResultBase
