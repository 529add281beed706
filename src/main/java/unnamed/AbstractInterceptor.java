/*
 * Empty abstract base through which subclasses implement Interceptor.
 */
package unnamed;
import okhttp3.Interceptor;

public abstract class AbstractInterceptor implements Interceptor {}
