package ru.evtatia.sdk.core_api

/**
 * Base of the error bodies the service returns (one subclass per error code); carried by
 * [ApiResponseFold.Error].
 */
sealed class ApiErrorBodyResponse
