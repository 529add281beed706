/*
 * Combines Component and OutputSource into one abstract base type that declares no members of its
 * own.
 */
package unnamed;

public abstract class BaseComponent implements Component, OutputSource {
}
