/*
 * Turns OkHttp requests into a serializable snapshot of URL, method, headers and body text, and
 * rebuilds requests from that snapshot.
 */
package com.talrono.vpns.core.entity.serializer

import kotlinx.serialization.Serializable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer

@Serializable
data class SerializableRequest(
    val url: String,
    val method: String,
    val headers: Map<String, String>,
    val body: String?,
) {
    companion object {
        /**
         * Writes the body into an in-memory buffer and decodes it as UTF-8; any failure gives an
         * empty string instead of throwing.
         */
        private fun bodyToString(body: RequestBody): String {
            return try {
                val buffer = Buffer()
                body.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: Exception) {
                ""
            }
        }

        fun fromOkHttpRequest(request: Request): SerializableRequest {
            // A repeated header name keeps only its last value in the map, and a null body stays
            // null.
            return SerializableRequest(
                url = request.url.toString(),
                method = request.method,
                headers = request.headers.toMap(),
                body = request.body?.let { bodyToString(it) }
            )
        }
    }

    fun toOkHttpRequest(): Request {
        val builder = Request.Builder().url(url)

        // The rebuilt body always uses the application/json media type, whatever type the original
        // declared.
        val requestBody = body?.toRequestBody("application/json".toMediaType())
        builder.method(method, requestBody)

        headers.forEach { (key, value) ->
            builder.addHeader(key, value)
        }

        return builder.build()
    }

}
