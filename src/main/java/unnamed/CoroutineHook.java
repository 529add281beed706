/*
 * Marker interface that adds no members to BaseHook.
 */
package unnamed;

public interface CoroutineHook
extends BaseHook {
}
