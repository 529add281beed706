/*
 * Application interceptor of the main API client, made from the preferences for each client
 * (ComponentFactory2 case 9). The code holds nothing it does to a request, so it passes each
 * request on unchanged.
 */
package unnamed

import com.talrono.vpns.core.preferences.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(val appPreferences: AppPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
