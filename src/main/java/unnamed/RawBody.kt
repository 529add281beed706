/*
 * Where a NetworkSuccess came from: the status and headers of the HTTP answer, or the stored text a
 * cached answer was decoded from.
 */
package unnamed

import okhttp3.Headers

data class RawBody(
    val code: Int?,
    val headers: Headers?,
    val text: String?,
) {
    companion object {
        fun of(text: String): RawBody = RawBody(null, null, text)

        fun of(response: okhttp3.Response): RawBody = RawBody(response.code, response.headers, null)
    }
}
