/*
 * Empty abstract base through which subclasses implement Interceptor.
 */
package unnamed;

public abstract class AbstractInterceptor implements Interceptor {}
