/*
 * OkHttp interceptor of CheckHostLogic's proxied check: hands every request chain to the
 * ConnectivityMonitor held by CheckHostLogic, like CheckHostInterceptor does for direct checks.
 */
package unnamed

import com.talrono.vpns.core.network.logic.CheckHostLogic
import okhttp3.Interceptor
import okhttp3.Response

class ProxyInterceptor(private val logic: CheckHostLogic) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = logic.updateGate.intercept(chain, false)
}
