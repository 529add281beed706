/*
 * Extends BaseCallback and declares nothing beyond what BaseCallback already provides.
 */
package unnamed;

public interface ExtendedCallback extends BaseCallback {
}
