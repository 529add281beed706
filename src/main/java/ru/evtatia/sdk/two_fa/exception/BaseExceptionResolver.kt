/*
 * Turns a thrown exception into one of the Failure types that execute wraps in a failed Result:
 * socket and host errors become network failures, other interrupted I/O becomes a processing
 * failure, and anything else becomes a technical failure.
 */
package ru.evtatia.sdk.two_fa.exception

import java.io.InterruptedIOException
import java.lang.reflect.UndeclaredThrowableException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BaseExceptionResolver: ExceptionResolver {

    override fun resolve(e: Throwable): Failure {
        // SocketTimeoutException is itself an InterruptedIOException, so it must stay in the first
        // branch to count as a network failure.
        return when(e) {
            is SocketException,
            is SocketTimeoutException,
            is UnknownHostException -> {
                NetworkConnectionFailure(e.message)
            }
            is InterruptedIOException -> {
                ProcessingRequestFailure(e.message)
            }
            is UndeclaredThrowableException -> {
                resolve(e.undeclaredThrowable)
            } else -> TechnicalFailure(e.message)
        }
    }
}
