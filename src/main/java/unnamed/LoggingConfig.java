/*
 * Configures an HTTP logging interceptor to mask the authorization and fingerprint headers and
 * several token, signature and password query parameters, and sets its level to NONE.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LoggingConfig {
   public static final void configureLogging(HttpLoggingInterceptor interceptor) {
      interceptor.redactHeader("Authorization");
      interceptor.redactHeader("fingerprint");
      interceptor.redactQueryParams(new String[]{"push_token", "token", "fingerprint", "signature", "password"});
      interceptor.level(HttpLoggingInterceptor.Level.NONE);
   }
}
