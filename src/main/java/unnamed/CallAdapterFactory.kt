/*
 * Retrofit call-adapter factory for API methods declared as `suspend fun x(): NetworkResult<T, E>`.
 * Retrofit sees such a method as returning Call<NetworkResult<T, E>>; the adapter reads the body as
 * T and wraps the call in a NetworkResponseCall, which turns every answer into a NetworkResult and
 * decodes error bodies as E with the next converter Retrofit has for E. The bootstrap client builds
 * it without a ProxyConfigurator.
 */
package unnamed

import com.talrono.vpns.core.network.core.NetworkResponseCall
import com.talrono.vpns.core.network.proxy.ProxyConfigurator
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class CallAdapterFactory(private val proxyConfigurator: ProxyConfigurator? = null) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != NetworkResult::class.java || resultType !is ParameterizedType) return null
        val successBodyType = getParameterUpperBound(0, resultType)
        val errorBodyType = getParameterUpperBound(1, resultType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any?>(null, errorBodyType, annotations)
        return NetworkResultCallAdapter(successBodyType, errorConverter, proxyConfigurator)
    }

    private class NetworkResultCallAdapter(
        private val successBodyType: Type,
        private val errorConverter: Converter<ResponseBody, Any?>,
        private val proxyConfigurator: ProxyConfigurator?,
    ) : CallAdapter<Any, Call<NetworkResult<Any?, Any?>>> {
        override fun responseType(): Type = successBodyType

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Call<NetworkResult<Any?, Any?>> =
            NetworkResponseCall(call, errorConverter, successBodyType, proxyConfigurator) as Call<NetworkResult<Any?, Any?>>
    }
}
