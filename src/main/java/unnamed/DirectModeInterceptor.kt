/*
 * Interceptor the bootstrap client adds in direct mode (together with turning redirects off). The
 * code that uses it holds nothing it does to a request, so it passes each request on unchanged.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class DirectModeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
