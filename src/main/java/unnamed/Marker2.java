/*
 * Marker type that adds nothing to BaseMarker beyond a distinct type.
 */
package unnamed;

public interface Marker2 extends BaseMarker {}
