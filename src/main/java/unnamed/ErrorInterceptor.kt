/*
 * Application interceptor of the main API client and the bootstrap client. The code that uses it
 * holds nothing it does to a request (failed answers become NetworkFailure in the call adapter),
 * so it passes each request on unchanged.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
