/*
 * Abstract CounterFactory subtype whose subclasses must supply a SessionHandle from getSession.
 */
package unnamed;

public abstract class AbstractSessionHolder extends CounterFactory {
    public abstract SessionHandle getSession();
}
