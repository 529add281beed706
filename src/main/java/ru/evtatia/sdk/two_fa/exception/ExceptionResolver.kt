package ru.evtatia.sdk.two_fa.exception

/**
 * Maps a thrown exception to the failure shown to the user.
 */
interface ExceptionResolver {
    fun resolve(e: Throwable): Failure
}

fun getBaseExceptionResolver(): ExceptionResolver = BaseExceptionResolver()
