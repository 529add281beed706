/*
 * Application interceptor of the main API client, made from the preferences for each client
 * (ComponentFactory2 case 9; the token refresh itself is JwtTokenAuthenticator's). The code holds
 * nothing it does to a request, so it passes each request on unchanged.
 */
package unnamed

import com.talrono.vpns.core.preferences.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

class TokenRefreshInterceptor(val appPreferences: AppPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
