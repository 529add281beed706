/*
 * Concrete ObserverBase subtype that adds no fields or overrides of its own.
 */
package unnamed;

public final class EmptyObserver
extends ObserverBase {
}
