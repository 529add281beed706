/*
 * Turns a finished Retrofit response into a NetworkResult: a 2xx answer becomes NetworkSuccess
 * with the body, any other status an HttpFailure with the error body read through errorConverter.
 */
package com.talrono.vpns.core.network.core

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import unnamed.ApiFailure
import unnamed.HttpFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.RawBody

fun Response<*>.asNetworkResponse(
    successBodyType: Type,
    errorConverter: Converter<ResponseBody, *>,
): NetworkResult<Any?, Any?> {
    if (isSuccessful) {
        val body = body()
        return when {
            body != null -> NetworkSuccess(body, RawBody.of(raw()))
            // An empty answer is a success only for calls that expect no body.
            successBodyType == Unit::class.java -> NetworkSuccess(Unit, RawBody.of(raw()))
            else -> ApiFailure(IllegalStateException("Response body is null"), null, code())
        }
    }
    // An error body that cannot be decoded leaves body null; the status still reaches the caller.
    val errorBody = errorBody()
        ?.takeIf { it.contentLength() != 0L }
        ?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
    return HttpFailure(code(), errorBody, HttpException(this))
}
