package ru.evtatia.sdk.two_fa.domain

import java.math.BigDecimal
import java.util.Currency

import ru.evtatia.sdk.two_fa.api.method.GetAuthContextApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApi
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiDefaultType
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiPushApp
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiPushCode
import ru.evtatia.sdk.two_fa.api.model.AvailableSessionOption
import ru.evtatia.sdk.two_fa.api.model.MonetaryAmount
import ru.evtatia.sdk.two_fa.api.model.SessionApi
import ru.evtatia.sdk.two_fa.api.model.SessionApiDefaultType
import ru.evtatia.sdk.two_fa.api.model.SessionEmailApi
import ru.evtatia.sdk.two_fa.api.model.SessionPhoneCallApi
import ru.evtatia.sdk.two_fa.api.model.SessionPushAppApi
import ru.evtatia.sdk.two_fa.api.model.SessionPushCodeApi
import ru.evtatia.sdk.two_fa.api.model.SessionSmsApi

/**
 * Unwraps the response's context; the real mapping is the AuthContext extension below.
 */
fun GetAuthContextApiResponse.toDomainModel() = context.toDomainModel()

/**
 * Both packages declare an AuthContext, so both names are written in full: the API one is the
 * receiver and the domain one is the result.
 */
fun ru.evtatia.sdk.two_fa.api.model.AuthContext.toDomainModel(): ru.evtatia.sdk.two_fa.domain.AuthContext {

    // valueOf matches constants by name, so it throws IllegalArgumentException when the API sends
    // a status or option with no domain constant of that name.
    return ru.evtatia.sdk.two_fa.domain.AuthContext(
        AuthStatus.valueOf(authStatus.name),
        availableSessionOptions.map { it.toDomainModel() },
        activeSession?.toDomainModel()
    )
}

fun AvailableSessionOption.toDomainModel() = SessionType.valueOf(type.name)

fun SessionApi.toDomainModel(): Session {
    // The when has no else branch, so the compiler requires these subtypes to cover every case;
    // each branch resolves to the more specific extension below.
    return when (this) {
        is SessionEmailApi -> toDomainModel()
        is SessionPhoneCallApi -> toDomainModel()
        is SessionPushAppApi -> toDomainModel()
        is SessionPushCodeApi -> toDomainModel()
        is SessionSmsApi -> toDomainModel()
        is SessionApiDefaultType -> toDomainModel()
    }
}

fun SessionEmailApi.toDomainModel() = SessionEmail(
    SessionType.valueOf(type.name),
    validUntil,
    nextAvailableFrom,
    email,
    codeLength,
    attemptsLeft
)

fun SessionPhoneCallApi.toDomainModel() = SessionPhoneCall(
    SessionType.valueOf(type.name),
    validUntil,
    nextAvailableFrom,
    phone,
    codeLength,
    attemptsLeft
)

fun SessionPushAppApi.toDomainModel() = SessionPushApp(
    SessionType.valueOf(type.name),
    validUntil,
    nextAvailableFrom
)

fun SessionPushCodeApi.toDomainModel() = SessionPushCode(
    SessionType.valueOf(type.name),
    validUntil,
    nextAvailableFrom,
    codeLength,
    attemptsLeft
)

fun SessionSmsApi.toDomainModel() = SessionSms(
    SessionType.valueOf(type.name),
    validUntil,
    nextAvailableFrom,
    phone,
    codeLength,
    attemptsLeft
)

fun SessionApiDefaultType.toDomainModel() = SessionDefaultType(
    SessionType.valueOf(type.name),
    validUntil,
    nextAvailableFrom
)

fun StartAuthSessionApiResponse.toDomainModel() = session.toDomainModel()

fun ActiveSessionApi.toDomainModel(): ActiveSession {
    // Same exhaustive dispatch as for sessions, over three active-session subtypes.
    return when (this) {
        is ActiveSessionApiPushApp -> toDomainModel()
        is ActiveSessionApiPushCode -> toDomainModel()
        is ActiveSessionApiDefaultType -> toDomainModel()
    }
}

fun ActiveSessionApiPushApp.toDomainModel() = ActiveSessionPushApp(
    ActiveSessionType.valueOf(type.name),
    authProcessId,
    operationInfo?.toDomainModel()
)

fun ActiveSessionApiPushCode.toDomainModel() = ActiveSessionPushCode(
    ActiveSessionType.valueOf(type.name),
    authProcessId,
    confirmationCode,
    operationInfo?.toDomainModel()
)

fun ActiveSessionApiDefaultType.toDomainModel() = ActiveSessionDefaultType(
    ActiveSessionType.valueOf(type.name),
    authProcessId
)

/**
 * Fully qualified for the same name clash as AuthContext; a missing amount stays null.
 */
fun ru.evtatia.sdk.two_fa.api.model.ActiveSessionOperationInfo.toDomainModel() = ActiveSessionOperationInfo(
    operationName,
    operationKey,
    amount?.toDomainModel()
)

/**
 * Currency.getInstance rejects codes the JVM does not know, which fails the whole mapping.
 */
fun MonetaryAmount.toDomainModel() = Amount(BigDecimal(value), Currency.getInstance(currency))
