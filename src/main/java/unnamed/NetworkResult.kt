/*
 * What every API call returns through the call adapter: a NetworkSuccess with the decoded body, or a
 * NetworkFailure that carries the decoded error body (when the server sent one) and the cause.
 * HttpFailure is an answer with a non-2xx status; ApiFailure is a call that produced no usable
 * answer (no connection, an unreadable body, or a result the client itself rejected).
 */
package unnamed

sealed interface NetworkResult<out T, out E>

/**
 * data is the decoded body; metadata says where it came from (the HTTP answer, or the cached text a
 * repository decoded it from).
 */
data class NetworkSuccess<out T>(
    val data: T,
    val metadata: RawBody? = null,
) : NetworkResult<T, Nothing>

/**
 * body is the decoded error body, null when there is none; error is the cause.
 */
sealed class NetworkFailure<out E> : NetworkResult<Nothing, E> {
    abstract val body: E?
    abstract val error: Throwable?
}

/**
 * The server answered with a non-2xx status code.
 */
data class HttpFailure<out E>(
    val code: Int,
    override val body: E?,
    override val error: Throwable?,
) : NetworkFailure<E>()

/**
 * No usable answer: the call failed, the body could not be read, or the caller rejected the result.
 * code is the HTTP status when an answer arrived.
 */
data class ApiFailure<out E>(
    override val error: Throwable?,
    override val body: E?,
    val code: Int? = null,
) : NetworkFailure<E>()
