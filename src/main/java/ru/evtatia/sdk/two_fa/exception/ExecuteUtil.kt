package ru.evtatia.sdk.two_fa.exception

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

private const val RETRY_COUNT = 5

suspend fun <T> execute(
    exceptionResolver: ExceptionResolver = getBaseExceptionResolver(),
    block: suspend () -> Result<T>
): Result<T> {
    // Only Exception is caught, so Errors still propagate; cancellation is rethrown, and any other
    // exception becomes a failed Result through the resolver.
    return try {
        block.invoke()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(exceptionResolver.resolve(e))
    }
}

suspend fun <T> executeWithRetry(
    block: suspend () -> Result<T>
): Result<T> {
    return execute {
        var result = block()
        // At most RETRY_COUNT retries, so block runs up to six times.
        var count = 0

        // Only failures that carry a retryAfter delay are retried
        while (count < RETRY_COUNT && result.isFailure) {
            val exception: Throwable? = result.exceptionOrNull()
            when (exception) {
                is ProcessingRequestFailure -> exception.retryAfter
                else -> null
            }?.let {
                // The retryAfter value is passed to delay, so it counts milliseconds.
                delay(it.toLong())
            } ?: return@execute result

            result = block.invoke()
            count++
        }
        result
    }
}
