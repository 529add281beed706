/*
 * Application interceptor of ProxyController's route probe client (tryDomainProxy): logs the probe
 * request and its status under the controller's tag.
 */
package unnamed

import com.talrono.vpns.core.network.proxy.ProxyController
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class RouteProbeInterceptor(private val controller: ProxyController) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Timber.d("${logTag(controller)} route probe ${chain.request().url} -> ${response.code}")
        return response
    }
}
