/*
 * Application interceptor every backend client adds (main client, token and key-exchange
 * clients, bootstrap client). The code that uses it holds nothing it does to a request, so it
 * passes each request on unchanged.
 */
package unnamed

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class TlsConfig(
    private val context: Context,
    private val connectivityMonitor: ConnectivityMonitor,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
