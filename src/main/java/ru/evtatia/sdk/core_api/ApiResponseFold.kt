package ru.evtatia.sdk.core_api

import okhttp3.Headers

/**
 * Sealed, so a when over these four variants needs no else branch; adding a variant breaks every
 * such exhaustive when at compile time.
 */
sealed interface ApiResponseFold<Success> {
    /**
     * The request was successful.
     */
    data class Success<Success>(val value: Success, val headers: Headers) : ApiResponseFold<Success>

    /**
     * The service did not understand the request.
     */
    data class Error<Success>(val value: ApiErrorBodyResponse) : ApiResponseFold<Success>

    /**
     * The service has requested a time-out before re-sending the request.
     */
    data class RetryAfter<Success>(val value: ProcessApiResponseBody) : ApiResponseFold<Success>

    /**
     * The client already has the latest version of the data.
     */
    data class NotModified<Success>(val value: Headers) : ApiResponseFold<Success>
}
