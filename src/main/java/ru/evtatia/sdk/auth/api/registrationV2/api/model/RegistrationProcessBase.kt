package ru.evtatia.sdk.auth.api.registrationV2.api.model

/**
 * Base of the registration process steps the registration methods answer with (the "process" of
 * RegistrationInitResponse, RegistrationEmailSetResponse, ...): the fields every step carries.
 */
abstract class RegistrationProcessBase {
    abstract val id: String
    abstract val addToBackStack: Boolean
    abstract val step: Step
}
