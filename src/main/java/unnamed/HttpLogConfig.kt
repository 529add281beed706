/*
 * Sets the level of the main API client's logging interceptor (ComponentFactory2 case 16): headers
 * and bodies are not logged, only the request and response lines.
 */
package unnamed

import okhttp3.logging.HttpLoggingInterceptor

object HttpLogConfig {
    @JvmStatic
    fun configureLogging(interceptor: HttpLoggingInterceptor) {
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
    }
}
