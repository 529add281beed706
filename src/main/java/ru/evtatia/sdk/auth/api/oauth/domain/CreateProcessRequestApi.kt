/*
 * Request body for the first step, holding the client id that starts a process.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

data class CreateProcessRequestApi(
    val clientId: String
)
