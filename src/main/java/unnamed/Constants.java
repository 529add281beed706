/*
 * Holds one shared IdCounter, created by CounterFactory with value 0.
 */
package unnamed;

public abstract class Constants {
    public static final IdCounter ZERO = CounterFactory.createCounter(0);
}
