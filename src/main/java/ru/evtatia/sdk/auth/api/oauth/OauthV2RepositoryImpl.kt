/*
 * Obtains an authorization code in two requests: first it creates a process for a client id, then
 * it exchanges the returned process id for a code. Every request gets a bearer header built from
 * the supplied token function. The second request runs only if the first succeeds. A failure of
 * the first is returned unchanged, and the second request's result, success or failure, becomes
 * the overall result.
 */
package ru.evtatia.sdk.auth.api.oauth

import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeResponse
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.toResultCreateAuthorizationCodeResponse
import ru.evtatia.sdk.auth.api.parseResponseToResult

internal class OauthV2RepositoryImpl(
    private val api: OauthV2Api,
    private val getToken: () -> String
) : OauthV2Repository {

    /**
     * Second step: posts the process id and maps the parsed wire response to the domain response
     * type.
     */
    private fun authorizationCode(processId: String): Result<CreateAuthorizationCodeResponse> =
        executeNotSuspendWithResult {
            api.authorizationCode(
                authorization = prepareAuthorizationHeader(),
                requestBody = CreateAuthorizationCodeRequestApi(processId)
            ).parseResponseToResult()
                .toResultCreateAuthorizationCodeResponse()
        }

    /**
     * The token function is called on every request, so each call uses whatever token it returns
     * at that moment rather than one captured at construction.
     */
    private fun prepareAuthorizationHeader(): String {
        return "Bearer ${getToken()}"
    }

    /**
     * Public entry point; callers only pass the client id, and the process id never leaves this
     * class.
     */
    override fun createAuthorizationCode(clientId: String): Result<CreateAuthorizationCodeResponse> =
        executeNotSuspendWithResult {
            api.createProcess(
                authorization = prepareAuthorizationHeader(),
                requestBody = CreateProcessRequestApi(clientId)
            ).parseResponseToResult()
                .fold(
                    // a created process is exchanged for an authorization code
                    onSuccess = {
                        authorizationCode(it.processId)
                    },
                    onFailure = {
                        Result.failure(it)
                    }
                )
        }
}
