/*
 * Application interceptor of the main API client (ComponentFactory2 case 11). The code holds
 * nothing it does to a request or response, so it passes each request on unchanged.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
