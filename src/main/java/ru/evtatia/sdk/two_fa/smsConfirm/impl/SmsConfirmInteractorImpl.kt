/*
 * Maps the SMS confirm screen's code input and repository results into SmsConfirm actions, so
 * callers always receive an action rather than an error value. checkCode decides whether the typed
 * input is complete, confirmCode checks the code against the auth session for processId, and
 * startAuthSession opens an SMS session.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Base [SmsConfirmInteractor] implementation.
 */
class SmsConfirmInteractorImpl(
    private val repository: AuthenticatorRepository
) : SmsConfirmInteractor {

    /**
     * For example, with codeLength 6, "12345" yields UpdateCode and "123456" yields ConfirmCode;
     * longer input also yields UpdateCode.
     */
    override suspend fun checkCode(code: String, codeLength: Int): SmsConfirm.Action =
        /**
         * Check that input code length matches required code length
         */
        if (code.length == codeLength) SmsConfirm.Action.ConfirmCode(code)
        else SmsConfirm.Action.UpdateCode(code = code)

    /**
     * The when takes the first matching branch, so InvalidSecretFailure is tested before the
     * general RulesViolationFailure case. With attemptsLeft 3, a wrong code reports 2, another
     * rule violation keeps 3, and any other failure becomes TechnicalFail.
     */
    override suspend fun confirmCode(
        processId: String,
        code: String,
        attemptsLeft: Int
    ) = repository.checkAuthSession(processId, code)
        .fold({ SmsConfirm.Action.ConfirmSuccess }) { error ->
            when (val failure = error as Failure) {
                is RulesViolationFailure.InvalidSecretFailure ->
                    SmsConfirm.Action.ConfirmFail(failure = failure,
                        attemptsLeft = attemptsLeft - 1)
                is RulesViolationFailure ->
                    SmsConfirm.Action.ConfirmFail(failure = failure,
                        attemptsLeft = attemptsLeft)
                else ->
                    SmsConfirm.Action.TechnicalFail(failure)
            }
        }

    /**
     * The session is cast to SessionSms, and any error is cast to Failure before being wrapped in
     * SessionStartFail.
     */
    override suspend fun startAuthSession(
        processId: String
    ) = repository.startAuthSession(processId, SessionType.SMS)
        .fold({session ->
            // An SMS session is expected to be SessionSms
            SmsConfirm.Action.SessionStartSuccess(session = session as SessionSms)
        }) { SmsConfirm.Action.SessionStartFail(it as Failure) }
}
