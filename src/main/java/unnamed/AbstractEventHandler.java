/*
 * Base for handlers that process an event with options and can be cleared.
 */
package unnamed;

public abstract class AbstractEventHandler {
    public abstract void handle(Object event, EventOptions callback);
    public abstract void clear();
}
