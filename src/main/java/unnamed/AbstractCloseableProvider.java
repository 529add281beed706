/*
 * Base for service providers that also hold resources; subclasses must implement both lookup by
 * class and close.
 */
package unnamed;

public abstract class AbstractCloseableProvider implements ServiceProvider, AutoCloseable {
	@Override
	public abstract Object getService(Class cls);

	@Override
	public abstract void close();
}
