/*
 * Converts the wire result of the authorization code call into the domain result. On success,
 * fields are copied one to one and the status is translated constant by constant. On failure, the
 * error is passed on after being cast to Failure.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import ru.evtatia.sdk.auth.api.model.Failure

internal fun Result<CreateAuthorizationCodeResponseApi>.toResultCreateAuthorizationCodeResponse(): Result<CreateAuthorizationCodeResponse> =
    fold(
        onSuccess = {
            Result.success(it.toCreateAuthorizationCodeResponse())
        },
        onFailure = {
            Result.failure(it as Failure)
        }
    )

private fun CreateAuthorizationCodeResponseApi.toCreateAuthorizationCodeResponse(): CreateAuthorizationCodeResponse =
    CreateAuthorizationCodeResponse(
        status = status.toStatus(),
        code = code,
        validUntil = validUntil
    )

/**
 * This when has no else branch, so adding a StatusApi constant will not compile until it is mapped
 * here.
 */
private fun StatusApi.toStatus(): Status = when (this) {
    StatusApi.EXCHANGE -> Status.EXCHANGE
    StatusApi.FAILED -> Status.FAILED
    StatusApi.SUCCESS -> Status.SUCCESS
    StatusApi.WAITING -> Status.WAITING
}
