/*
 * Application interceptor of the main API client (ComponentFactory2 case 10, added after the
 * bypass interceptor). The code holds nothing it does to a request, so it passes each request on
 * unchanged.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
