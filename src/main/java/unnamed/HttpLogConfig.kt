/*
 * Sets up the main API client's logging interceptor (ComponentFactory2 case 16) as the first commit's
 * LoggingConfig.configureLogging does, under the name its callers use: the authorization and
 * fingerprint headers are masked and the level is NONE. LoggingConfig itself stays out: its
 * redactQueryParams is OkHttp 5's, and the served logging-interceptor is 4.12.0.
 */
package unnamed

import okhttp3.logging.HttpLoggingInterceptor

object HttpLogConfig {
    @JvmStatic
    fun configureLogging(interceptor: HttpLoggingInterceptor) {
        interceptor.redactHeader("Authorization")
        interceptor.redactHeader("fingerprint")
        interceptor.level = HttpLoggingInterceptor.Level.NONE
    }
}
