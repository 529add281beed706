/*
 * Turns login-identifier calls into LoginEnter actions. checkExpiration compares server time with
 * a process deadline. enterIdentifier sends the identifier through the repository, retries while
 * the server reports a processing error, and then maps the outcome to a success or failure action.
 */
package ru.evtatia.sdk.auth.api.login.impl

import kotlinx.coroutines.delay
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.login.LoginEnter
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository

internal class LoginEnterInteractorImpl(
    private val loginRepository: LoginRepository,
    private val serverTimeRepository: ServerTimeRepository
) : LoginEnterInteractor {

    /**
     * Uses server time, not device time; isBefore is strict, so a current time equal to expireAt
     * counts as expired.
     */
    override suspend fun checkExpiration(processId: String, expireAt: OffsetDateTime): LoginEnter.Action {
        return if (serverTimeRepository.getCurrentDateTime().isBefore(expireAt)) {
            LoginEnter.Action.Submit(processId)
        } else {
            LoginEnter.Action.Expired
        }
    }

    override suspend fun enterIdentifier(value: String, processId: String): LoginEnter.Action {
        var enterIdentifierResult: Result<LoginEnterIdentifierResponse>
        // Если сервер вернул ErrorProcessingRequest, ждем retryAfter и повторяем запрос, всего не более 5 попыток
        for (i in 1..5) {
            enterIdentifierResult =
                loginRepository.enterIdentifier(processId, LoginEnterIdentifierRequest(value))
            // Non-null only when the call succeeded with an error response whose error is
            // ErrorProcessingRequest; thrown failures and other server errors skip the retry path.
            val errorProcessingRequest =
                (enterIdentifierResult.getOrNull() as? LoginEnterIdentifierErrorResponse)?.error
                    .let { it as? ErrorProcessingRequest }
            // Attempt 5 never waits: a processing error on the last try falls through and is
            // mapped to a failure like any other error response.
            if (errorProcessingRequest != null && i < 5) {
                // A missing retryAfter retries at once; the value goes straight to delay, so it is
                // read as milliseconds.
                delay((errorProcessingRequest.retryAfter ?: 0).toLong())
            } else {
                // Success responses pass their process on, while error responses turn their error
                // into a Failure through toFailure.
                return enterIdentifierResult
                    .map {
                        when (it) {
                            is LoginEnterIdentifierSuccessResponse -> LoginEnter.Action.EnterIdentifierSuccess(
                                it.process
                            )
                            is LoginEnterIdentifierErrorResponse -> LoginEnter.Action.LoginEnterFailure(it.error.toFailure())
                        }
                    }
                    .getOrElse { LoginEnter.Action.LoginEnterFailure(it as Failure) }
            }
        }
        return LoginEnter.Action.LoginEnterFailure(TechnicalFailure())
    }
}
