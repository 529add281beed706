/*
 * Request body for the second step, holding the id of the process created by the first.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

data class CreateAuthorizationCodeRequestApi(
    val processId: String
)
